/*
 * Drives Settings and the update card through the screens. A changed default quality must reach
 * the preferences store and survive a restart. A release whose download is tampered must show the
 * checksum error and start nothing, and then a clean download must hand over to the installer.
 */
package app.settings

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.AppTest

/** Settings and the in-app update from the app's start. */
class SettingsAndUpdateTest : AppTest() {
    private val app = AppDriver()

    @Test
    fun theDefaultQualityChosenOnSettingsIsKept() {
        app.startAtHome()
        app.click("Settings")
        app.expect("720p")
        app.click("Default quality")
        app.click("480p")
        app.expect("480p")
        // Reads the same store the app writes, so the check covers saving and not only what the
        // screen shows.
        val settings = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>())
        assertEquals("480p", runBlocking { settings.settingsFlow.first().defaultQuality })
        // Restarts in the same application, so 480p has to come from storage rather than from
        // screen state.
        app.restart()
        app.expect("Trending Now")
        app.click("Settings")
        app.expect("480p")
    }

    @Test
    fun aNewerReleaseDownloadsAndStartsTheInstallerUnlessItsChecksumIsWrong() {
        app.server.publish(10400, "1.4.0")
        app.server.tamperApk = true
        app.start()
        app.expect("Version 1.4.0 (10400)")
        app.click("Update now")
        app.expect("Checksum mismatch: the download is damaged")
        assertNull(shadowOf(app.activity.application).nextStartedActivity)

        app.server.tamperApk = false
        // After the failure, the retry is reached through this button.
        app.click("⬇️ Update")
        app.expect("Installing…")
        var install: Intent? = null
        // nextStartedActivity hands out each started intent only once, so it is captured inside
        // the wait.
        assertTrue(app.waitUntil { install = shadowOf(app.activity.application).nextStartedActivity; install != null })
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }
}
