package app.search2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composables.Layouts
import bridge.AdaptedComposableLambda

/** The search screen's icon-button contents. */
object SearchComposables {
    /** The remove icon of a recent-search row. */
    @JvmField
    val iconButtonContent = AdaptedComposableLambda(-1532066164, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else Layouts.icon(Icons.Filled.Close, "Remove", Modifier, composer)
    }, false)

    /** The clear icon at the end of a non-empty search field. */
    @JvmField
    val dialogContent = AdaptedComposableLambda(-1100351719, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else Layouts.icon(Icons.Filled.Clear, "Clear", Modifier, composer)
    }, false)
}
