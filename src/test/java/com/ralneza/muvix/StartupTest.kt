package com.ralneza.muvix

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The app's start from MainActivity: splash, the disclaimer on a first run, home, a mandatory update. */
class StartupTest : AppTest() {
    @Test
    fun splashHandsOverToDisclaimerThenHome() {
        val app = AppDriver().start()
        app.expect("Loading data…")
        assertTrue("Muvix" in app.screenText())
        app.expect("Before you start")
        assertTrue(app.click("I Understand — Continue"))
        app.expect("The Last Ocean")

        // A later run goes straight to home.
        app.restart()
        var sawDisclaimer = false
        assertTrue(app.waitUntil { sawDisclaimer = sawDisclaimer || "Before you start" in app.screenText(); "The Last Ocean" in app.screenText() })
        assertFalse(sawDisclaimer)
    }

    @Test
    fun mandatoryUpdateStopsAtItsDialog() {
        val app = AppDriver()
        app.server.publish(99999, "9.9.9", forceUpdate = true)
        app.start()
        app.expect("9.9.9", exact = false)
        app.idle(3000)
        val screen = app.screenText()
        assertFalse("Before you start" in screen)
        assertTrue("Muvix" in screen)
    }
}
