/*
 * Wraps one lazy-list entry so that the action bar built by AnimatedSectionContent appears through
 * animated visibility once revealState reads true. Each composition reads the reveal flag and
 * builds a fade and a vertical slide that share a 500 ms duration and a 150 ms delay. It then
 * hands every constructor value except revealState to AnimatedSectionContent. The slide offset
 * function is remembered inside its own replace group.
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.ui.Lambda1Dispatch
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import androidx.compose.animation.EnterTransition
import bridge.ComposableLambdas
import androidx.compose.foundation.lazy.LazyItemScope

class AnimatedItemContent(
    private val revealState: State<Any?>,
    private val isMovie: Boolean,
    private val subject: SubjectItem,
    private val viewModel: SubjectViewModel,
    private val seasons: ArrayList<*>,
    private val favoriteState: State<Any?>,
    private val loadingState: State<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Returns early without drawing when bit 0x10 is set, bit 0x1 is clear and composer.skipping
        // is true.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val visible = DetailStateContent.booleanValue(revealState)
        val fade = fadeIn(tween(500, 150))
        val slideSpec = tween<IntOffset>(500, 150)
        composer.startReplaceGroup(-125502696)
        var remembered = composer.rememberedValue()
        // The offset function depends on no input, so it is built only on the first composition
        // and reused afterwards; nothing here ever replaces it.
        if (remembered === Composer.Empty) {
            remembered = Lambda1Dispatch(27)
            composer.updateRememberedValue(remembered)
        }
        val slideOffset = remembered as (Int) -> Int
        composer.endReplaceGroup()
        // fade.plus joins both transitions so they run together with the same timing.
        val enter: EnterTransition = fade.plus(slideInVertically(slideSpec, slideOffset))
        AnimatedComposables.animatedVisibility(
            visible,
            null,
            enter,
            null,
            null,
            ComposableLambdas.remember(-59974985, AnimatedSectionContent(isMovie, subject, viewModel, seasons, favoriteState, loadingState), composer),
            composer,
            196992,
            26,
        )
    }
}
