/*
 * Draws four stacked text lines as a function of (composer, changed flags), so it can be passed
 * where a composable lambda is expected. Each composition that is not skipped reads the installed
 * version name and fills it into the version line.
 */
package app.search

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import bridge.ComposeBridge

/**
 * The app's about block (ComposableContent mode 0): [title], the version line ([versionFormat]
 * filled with the installed version, read through [context]), [description] and [notice].
 */
class LabelsContent(
    val title: String,
    val context: Context,
    val description: String,
    val notice: String,
    val versionFormat: String,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Low bits of changed equal to 2 mean the inputs are unchanged. If the composer is also
        // skipping, the previous output is kept and nothing is read or drawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Any exception, such as the package not being found, or a null versionName gives "". The
        // version line then shows versionFormat with an empty slot.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: Exception) {
            ""
        }
        ComposeBridge.run(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // String.format fills versionFormat with the one argument, so "Version %s" with
                // version "1.2" shows "Version 1.2". The secondary colour is unpacked from its
                // Long form.
                Text(versionFormat.format(version), color = Color(AppColors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
                Text(description, style = MaterialTheme.typography.bodyMedium)
                Text(notice, color = Color(AppColors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
            }
        }
        return Unit
    }
}
