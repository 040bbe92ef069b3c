package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.player.StringContent
import app.theme.Dimens
import bridge.ComposeBridge

/** Text composables that the content lambdas restart. */
object TextComposables {
    /** A heading in title type. */
    @JvmStatic
    fun Heading(text: String, modifier: e0.n_2, composer: S.p_2, changed: Int) {
        composer.W(-862611045)
        ComposeBridge.run(composer) {
            Text(text, modifier.padding(Dimens.spacing.dp), style = MaterialTheme.typography.titleLarge)
        }
        composer.t()?.d = StringContent(text, modifier, changed)
    }
}
