package app.home

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The home screen from the app's start, against the stand-in server's catalog. */
class HomeTest : AppTest() {
    @Test
    fun homeShowsTheCatalogSectionsWithoutABlockedSubject() {
        val app = AppDriver()
        app.server.block("1002") // Midnight Heist, the most watched: first in the banner and in Trending Now.
        app.startAtHome()
        app.expect("Trending Now")
        app.expect("The Last Ocean")
        for (section in listOf("New Releases", "Top Rated Movies", "Popular Series")) {
            assertTrue(section, app.scrollTo(section))
        }
        assertFalse("Midnight Heist" in app.screenText())
    }

    @Test
    fun theBottomBarAndTheCardsLeadToTheOtherRoutes() {
        val app = AppDriver().startAtHome()
        app.expect("Trending Now")
        app.click("Browse")
        app.expect("Genre")
        app.click("Home")
        app.expect("Trending Now")
        app.click("The Last Ocean")
        app.expect("A retired captain takes one last voyage across a drying sea.")
    }

    @Test
    fun anOptionalUpdateFoundByTheCheckOpensItsDialog() {
        val app = AppDriver()
        app.server.publish(10400, "1.4.0")
        app.startAtHome()
        app.expect("Version 1.4.0 (10400)")
        app.click("Later")
        assertTrue(app.waitUntil { "Update available" !in app.screenText() })
    }

    @Test
    fun aFailingServerWithNoCacheShowsTheErrorAndRetryRecovers() {
        val app = AppDriver()
        app.server.failNext("/api/home/tab-operating", 500, times = 2)
        app.startAtHome()
        app.expect("Retry")
        app.click("Retry")
        app.expect("Trending Now")
    }

    @Test
    fun theOfflineStateShowsWhileTheNetworkIsLost() {
        val app = AppDriver().startAtHome()
        app.expect("Trending Now")
        assertFalse("You are offline" in app.screenText())
        app.network(false)
        app.expect("You are offline")
        app.network(true)
        assertTrue(app.waitUntil { "You are offline" !in app.screenText() })
    }
}
