package app.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The screens' small one-argument lambdas, picked by kind:
 *  - 3 to 7, 12 to 14: route arguments (the player's title, cover, season, episode and detail
 *    path; the detail's and the player's subject id and the player's stream address);
 *  - 21: the play button's cross-fade between its states;
 *  - 22: a grid footer spanning the whole line;
 *  - any other kind: the slide-in offset of an entering item, half its height.
 */
class Lambda1Dispatch(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            3, 14 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
                defaultValue = ""
            }
            4, 7 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
            5, 6 -> (p1 as NavArgumentBuilder).run {
                type = NavType.IntType
                defaultValue = 0
            }
            12, 13 -> (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            // The play button's transition spec: the play row and the progress row cross-fade.
            21 -> fadeIn() togetherWith fadeOut()
            22 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            else -> (p1 as Int) / 2
        }
}
