package app.search

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The search screen from the app's start, against the stand-in server's catalog. */
class SearchTest : AppTest() {
    @Test
    fun aSearchShowsTheMatchingTitlesAndKeepsTheQueryUntilRemoved() {
        val app = AppDriver()
        app.server.block("2001") // Ocean Drift
        app.startAtHome()
        app.expect("Trending Now")
        app.click("Search")
        app.expect("Search films and series")
        app.type("ocean")
        app.submit()
        app.expect("1 results", exact = false)
        app.expect("The Last Ocean")
        assertFalse("Ocean Drift" in app.screenText())

        app.type("")
        app.expect("Recent Searches")
        assertTrue("ocean" in app.screenText())
        // Opening Settings leaves the recent searches as they were.
        app.click("Settings")
        app.expect("Default quality")
        app.idle(500)
        app.click("Search")
        app.expect("ocean")
        app.click("Remove")
        assertTrue(app.waitUntil { "ocean" !in app.screenText() })
        assertFalse("Recent Searches" in app.screenText())
    }
}
