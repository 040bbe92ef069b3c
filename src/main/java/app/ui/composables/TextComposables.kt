/*
 * Heading opens a restart group, draws Material3 text through ComposeBridge.run, and registers
 * StringContent as its restart scope so that recomposition calls back with the same text, modifier
 * and flags.
 */
package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.player.StringContent
import app.theme.Dimens
import bridge.ComposeBridge
import androidx.compose.ui.Modifier

/** Text composables that the content lambdas restart. */
object TextComposables {
    /** A heading in title type. */
    @JvmStatic
    fun Heading(text: String, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-862611045)
        ComposeBridge.run(composer) {
            // The padding of Dimens.spacing on every side is added after the caller's modifier.
            Text(text, modifier.padding(Dimens.spacing.dp), style = MaterialTheme.typography.titleLarge)
        }
        composer.endRestartGroup()?.updateScope(StringContent(text, modifier, changed) as (Composer, Int) -> Unit)
    }
}
