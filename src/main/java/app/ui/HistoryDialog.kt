package app.ui

import androidx.compose.runtime.Composer
import bridge.Composables

/** The watch history's clear-all dialog. */
object HistoryDialog {
    private val ALERT_DIALOG = Composables.find(Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0")

    /** The dialog asking before every entry is cleared; onDismiss closes it without clearing. */
    @JvmStatic
    fun show(onDismiss: () -> Unit, confirmButton: Any, dismissButton: Any, composer: Composer) {
        // The shape, colours, elevation and window properties are the dialog's defaults.
        Composables.call(
            ALERT_DIALOG, onDismiss, confirmButton, null, dismissButton, null, WatchHistoryComposables.dialogTitle,
            WatchHistoryComposables.dialogText, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0x3F94,
        )
    }
}
