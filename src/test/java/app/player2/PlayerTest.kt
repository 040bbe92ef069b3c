package app.player2

import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The player from the app's start: the real ExoPlayer plays the stand-in server's media. */
class PlayerTest : AppTest() {
    @Test
    fun anEpisodePlaysAndIsKeptInTheWatchHistory() {
        val app = AppDriver().startAtHome()
        app.expect("Trending Now")
        app.scrollTo("Ocean Drift")
        app.click("Ocean Drift")
        app.scrollTo("Episode 2")
        app.click("Episode 2")
        app.expect("❚❚") // the pause button: playing
        app.expect("/ 0:02", exact = false) // the position and the clip's length
        app.expect("Next Episode") // played to its end: the auto-next card
        app.click("Picture in picture")
        assertTrue(app.activity.isInPictureInPictureMode)
        app.click("Back")
        app.click("Back")
        app.click("Settings")
        app.click("Watch history")
        app.expect("Ocean Drift")
        app.expect("Watched", exact = false)
    }
}
