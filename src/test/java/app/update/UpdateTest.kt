/*
 * Checks UpdateChecker and ApkUpdater against the release the test server publishes. The check
 * compares that release with the installed build, and a check that is not forced gives back the
 * previous answer. The download emits rising progress and then a ready APK of the published size,
 * or an error when the bytes fail the sha256 check.
 */
package app.update

import app.blockedcontent.RemoteStack
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class UpdateTest : AppTest() {
    private val stack = RemoteStack()
    private val server = stack.server
    // ModuleProvider branches 17 and 20
    private val checker = UpdateChecker(httpClient = stack.plainClient, systemPreferencesStore = stack.prefs)
    private val updater = ApkUpdater(context = stack.context, httpClient = stack.plainClient)

    @Test
    fun theCheckTellsANewerReleaseFromTheInstalledOne() = runBlocking {
        server.publish(10400, "1.4.0", forceUpdate = true)
        val newer = checker.checkForUpdate(forceCheck = true)
        assertTrue(newer.available && newer.mandatory)
        assertEquals("1.4.0", newer.versionName)
        server.publish(10307, "1.3.5", forceUpdate = true)
        // Not forced, the check returns the earlier answer unchanged, even though the server now
        // publishes 10307.
        assertEquals(newer, checker.checkForUpdate(forceCheck = false))
        val same = checker.checkForUpdate(forceCheck = true)
        // Forced, the check sees 10307, which the installed build is not older than, so nothing is
        // offered.
        assertFalse(same.available || same.mandatory)
    }

    @Test
    fun theDownloadIsCheckedAgainstItsSha256() = runBlocking {
        server.publish(10400, "1.4.0")
        val info = checker.checkForUpdate(forceCheck = true)
        // toList collects until the download's flow completes, keeping every state in order.
        val states = updater.download(info.downloadUrl, info.fileName, info.sha256).toList()
        val progress = states.filterIsInstance<UpdateDownloadingState>().map { it.progress }
        assertEquals(progress.sorted(), progress)
        assertEquals(100, progress.last())
        val apk = (states.last() as UpdateReadyState).apkFile
        assertEquals(info.sizeBytes, apk.length())
        updater.launchInstaller(apk)
        val intent = shadowOf(stack.context as android.app.Application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)

        server.tamperApk = true
        val failed = updater.download(info.downloadUrl, info.fileName, info.sha256).toList().last()
        assertTrue(failed is UpdateError)
        // The file from the earlier good download is gone as well, so a failed download leaves no
        // APK behind.
        assertFalse(File(apk.path).exists())
    }
}
