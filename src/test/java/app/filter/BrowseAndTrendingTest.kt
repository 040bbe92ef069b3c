package app.filter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The browse and trending screens from the app's start, against the stand-in server's catalog. */
class BrowseAndTrendingTest : AppTest() {
    private val app = AppDriver().apply { server.addFilms("Comedy", 50) }

    @Test
    fun aGenreShowsOnlyItsTitlesAndTheEndOfTheListLoadsTheNextPages() {
        // A blocked title on the first page and one on the second: both pages still came full.
        app.server.block("comedy-reel-1")
        app.server.block("comedy-reel-30")
        app.startAtHome()
        app.click("Browse")
        app.expect("Genre")
        app.click("Genre")
        app.click("Comedy")
        app.expect("Laughing Lagos")
        assertFalse("Midnight Heist" in app.screenText())
        // 51 comedies, 24 a page: the last ones come with the third page.
        assertTrue(app.scrollTo("Comedy Reel 50"))
        assertFalse(app.screenText().any { it in listOf("The Last Ocean", "Star Harbor", "Paper Dragons") })
    }

    @Test
    fun trendingShowsTheFirstPageInOrderThenTheNext() {
        app.startAtHome()
        app.click("Trending")
        app.expect("Midnight Heist")
        val screen = app.screenText()
        val order = listOf("Midnight Heist", "The Last Ocean", "Star Harbor").map { screen.indexOf(it) }
        assertTrue(screen.toString(), order.all { it >= 0 } && order == order.sorted())
        assertFalse("Comedy Reel 1" in screen)
        // Twelve a page: the added films, watched least, come with the second.
        assertTrue(app.scrollTo("Comedy Reel 1"))
    }
}
