/*
 * Draws a page header as bold headlineSmall text, padded on all sides by Dimens.contentPadding.
 * The body runs inside a restart group, so Compose can redo just this header. Closing the group
 * registers a StringContent that holds the raw arguments as the callback for that restart.
 */
package app.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.player.StringContent
import app.theme.Dimens
import bridge.ComposeBridge

/** A page's header: its title in bold large type. */
object HeaderComposables {
    /** Bit 1 of [defaults] leaves [modifier] to its default. */
    @JvmStatic
    fun Header(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1882040112)
        // A null modifier also falls back to the plain Modifier, so callers may pass null instead
        // of setting the bit.
        val resolved: Modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        ComposeBridge.run(composer) {
            Text(text, resolved.padding(Dimens.contentPadding.dp), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        composer.endRestartGroup()?.updateScope(StringContent(text, modifier, changed, defaults, 0) as (Composer, Int) -> Unit)
    }
}
