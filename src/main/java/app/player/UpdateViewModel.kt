/*
 * Hilt view model that exposes the APK updater and an update state stream that starts at Idle, and
 * installs a downloaded APK. On API 31 and later it first stages the file in a package installer
 * session for its own package, set to need no user action, then launches the updater's installer.
 * Below API 31 it only launches the installer.
 */
package app.player

import android.content.pm.PackageInstaller
import android.os.Build
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.update.ApkUpdater
import app.update.UpdateState

@HiltViewModel
class UpdateViewModel @Inject constructor(
    apkUpdater: ApkUpdater
) : ViewModel() {

    val inAppUpdateManager = apkUpdater

    /**
     * _state is public, so any holder of the view model can write to it; state is a read-only view
     * of the same flow.
     */
    val _state = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val state: StateFlow<UpdateState> = _state.asStateFlow()

    fun installApk(apkFile: File) {
        val inAppUpdateManager = this.inAppUpdateManager
        val context = inAppUpdateManager.context
        // setRequireUserAction exists only from API 31, which is why the session path is gated on
        // that level.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                val packageInstaller = context.packageManager.packageInstaller
                // Mode 1 is MODE_FULL_INSTALL.
                val params = PackageInstaller.SessionParams(1)
                params.setAppPackageName(context.packageName)
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                val session = packageInstaller.openSession(packageInstaller.createSession(params))
                // use closes both the input stream and the session's write stream even if copying
                // throws. fsync flushes the copied bytes before the output is closed.
                FileInputStream(apkFile).use { input ->
                    session.openWrite("muvix_update", 0L, apkFile.length()).use { output ->
                        input.copyTo(output)
                        session.fsync(output)
                    }
                }
                // The installer below installs the file itself, so the staged copy is let go.
                session.abandon()
            } catch (e: Exception) {
                // the regular installer below runs either way
            }
            // The return keeps the installer from being launched a second time by the line below.
            inAppUpdateManager.launchInstaller(apkFile)
            return
        }
        inAppUpdateManager.launchInstaller(apkFile)
    }

}
