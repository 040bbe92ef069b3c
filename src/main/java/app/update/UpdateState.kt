package app.update

import java.io.File

/**
 * Where the in-app update stands: UpdateAvailableState (Idle), UpdateDownloadingState while
 * ApkUpdater downloads, and UpdateReadyState with the checked APK or UpdateError.
 */
sealed class UpdateState {
    companion object {
        /** Idle is UpdateAvailableState: the dialog's starting state, under the name the view model uses. */
        val Idle: UpdateState
            get() = UpdateAvailableState
    }
}

data object UpdateAvailableState : UpdateState()

/**
 * progress is the downloaded share in percent, 0 to 100.
 */
data class UpdateDownloadingState(val progress: Int) : UpdateState()

data class UpdateReadyState(val apkFile: File) : UpdateState()

data class UpdateError(val message: String) : UpdateState()
