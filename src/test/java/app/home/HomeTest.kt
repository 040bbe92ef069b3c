/*
 * Drives the home screen through AppDriver from the app's start against the content server. It
 * covers blocked subjects, bottom-bar navigation, the optional update dialog, a failing server
 * with Retry, and the offline notice. Each test sets up the server with block, publish or failNext
 * before starting the app, because the start is when home data and the update check are fetched.
 */
package app.home

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import testing.AppDriver
import testing.AppTest
import timber.log.Timber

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
    fun anOptionalUpdateFoundAtStartOpensItsDialogAndLaterIsTracked() {
        val app = AppDriver()
        app.server.publish(10400, "1.4.0")
        // The answer is tracked through AnalyticsTracker, whose log line is read here: Firebase
        // Analytics can't start its data collection under Robolectric.
        Timber.plant(Timber.DebugTree())
        // The finally block uproots the planted tree even if an assertion fails, so no later test
        // logs through it.
        try {
            app.start()
            app.expect("Version 1.4.0 (10400)")
            app.click("Later")
            // Later closes the dialog and lets the start continue to the disclaimer, with no
            // update prompt left behind.
            app.expect("Before you start")
            assertFalse("Update available" in app.screenText())
            assertTrue(ShadowLog.getLogs().any { it.msg == "trackUpdatePrompt called: version=1.4.0, action=dismiss" })
        } finally {
            Timber.uprootAll()
        }
    }

    @Test
    fun aFailingServerWithNoCacheShowsTheErrorAndRetryRecovers() {
        val app = AppDriver()
        // Two 500s in a row on the home endpoint make the start show Retry, and the request Retry
        // makes gets the normal answer.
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
        assertFalse("You are offline. Check your connection." in app.screenText())
        app.network(false)
        app.expect("You are offline. Check your connection.")
        app.network(true)
        // waitUntil gives the notice time to disappear once the network is back.
        assertTrue(app.waitUntil { "You are offline. Check your connection." !in app.screenText() })
    }
}
