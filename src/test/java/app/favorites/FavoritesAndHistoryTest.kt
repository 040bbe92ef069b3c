/*
 * Drives the favourites and watch history screens through AppDriver from the app's start, adding
 * entries from detail screens and checking how each list reflects them. Favourites are toggled on
 * the detail screen, and history entries come from starting playback there.
 */
package app.favorites

import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The favourites and watch history screens from the app's start. */
class FavoritesAndHistoryTest : AppTest() {
    private val app = AppDriver()

    @Test
    fun twoFavouritesShowAndRemovingOneLeavesTheOther() {
        app.startAtHome()
        app.expect("Trending Now")
        // Each title is favourited from its detail screen, and the test waits for the button to
        // read Remove before going back.
        for (title in listOf("Ocean Drift", "Star Harbor")) {
            app.scrollTo(title)
            app.click(title)
            app.expect("Add to favourites")
            app.click("Add to favourites")
            app.expect("Remove from favourites")
            app.click("Back")
        }
        app.click("Settings")
        app.click("Favorites")
        app.expect("Star Harbor")
        app.expect("Ocean Drift")
        app.click("Ocean Drift")
        app.expect("Remove from favourites")
        app.click("Remove from favourites")
        app.expect("Add to favourites")
        app.click("Back")
        app.expect("Star Harbor")
        // waitUntil allows for the removed row to stay on screen for a moment after Back.
        assertTrue(app.waitUntil { "Ocean Drift" !in app.screenText() })
        // With the last one removed the list shows its note, whose button opens browse.
        app.click("Star Harbor")
        app.click("Remove from favourites")
        app.expect("Add to favourites")
        app.click("Back")
        // With no favourites left, the list shows its empty note, and that note's button leads to
        // browse.
        app.expect("No favorites yet.")
        app.click("Browse titles")
        app.expect("Genre")
    }

    @Test
    fun watchHistoryListsTheNewestFirstAndClearAllEmptiesIt() {
        app.startAtHome()
        app.expect("Trending Now")
        for (title in listOf("Ocean Drift", "The Last Ocean")) {
            app.scrollTo(title)
            app.click(title)
            app.expect("Play now")
            app.click("Play now")
            // Either label means the player reached at least one second of the two-second stream
            // before the test goes back.
            assertTrue(app.waitUntil { app.screenText().any { it == "0:01 / 0:02" || it == "0:02 / 0:02" } })
            app.back()
            app.click("Back")
        }
        app.click("Settings")
        app.click("Watch history")
        app.expect("Ocean Drift")
        val screen = app.screenText()
        // The title watched last comes first: its index lies between 0 and Ocean Drift's index.
        assertTrue(screen.toString(), screen.indexOf("The Last Ocean") in 0 until screen.indexOf("Ocean Drift"))
        app.click("Clear all")
        app.expect("Clear watch history?")
        // The dialog's confirm button reads "Clear All", which is not the screen's "Clear all".
        app.click("Clear All")
        app.expect("No watch history yet.")
        assertTrue(app.waitUntil { "Ocean Drift" !in app.screenText() }) // once its row has animated out
    }
}
