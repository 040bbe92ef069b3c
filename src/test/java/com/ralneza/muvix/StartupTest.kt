package com.ralneza.muvix

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/**
 * The app's start from MainActivity: splash, the disclaimer on a first run, home, the disclaimer
 * again from Settings, a mandatory update.
 */
class StartupTest : AppTest() {
    @Test
    fun splashHandsOverToDisclaimerThenHome() {
        val app = AppDriver().start()
        app.expect("Loading data…")
        assertTrue("Muvix" in app.screenText())
        app.expect("Before you start")
        assertTrue(app.click("I Understand — Continue"))
        app.expect("The Last Ocean")

        // Settings › Disclaimer shows it again; once accepted, its button leaves it.
        assertTrue(app.click("Settings"))
        assertTrue(app.scrollTo("Disclaimer"))
        assertTrue(app.click("Disclaimer"))
        app.expect("Before you start")
        assertFalse("I Understand — Continue" in app.screenText())
        assertTrue(app.scrollTo("Go Back"))
        assertTrue(app.click("Go Back"))
        assertTrue(app.waitUntil { "Before you start" !in app.screenText() })
        app.expect("About Muvix")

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
