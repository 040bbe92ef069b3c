package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composables.Layouts
import bridge.AdaptedComposableLambda

/** The search top bar's action content. */
object TopBarContent {
    /** The icon of the action that shows or hides the popular searches. */
    @JvmField
    val actionIcon = AdaptedComposableLambda(-1458502040, { _: Any?, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) composer.skipToGroupEnd()
        else Layouts.icon(Icons.Filled.Star, "Popular searches", Modifier, composer)
    }, false)
}
