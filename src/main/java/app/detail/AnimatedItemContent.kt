package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.SubjectItem
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import androidx.compose.animation.EnterTransition
import bridge.ComposableLambdas

class AnimatedItemContent(
    private val favoriteState: State<Any?>,
    private val expanded: Boolean,
    private val subject: SubjectItem,
    private val actions: SubjectViewModel,
    private val related: ArrayList<*>,
    private val contentState: State<Any?>,
    private val headerState: State<Any?>,
) : Function3<z.b_2, Composer, Int, Unit> {
    override fun invoke(
        scope: z.b_2,
        l: Composer,
        content: Int,
    ) {
        // Returns early without drawing when bit 0x10 is set, bit 0x1 is clear and l.skipping is
        // true.
        if ((content and 0x11) == 0x10 && l.skipping) {
            l.skipToGroupEnd()
            return
        }
        val visible = DetailStateContent.booleanValue(favoriteState)
        // Fade and slide share 500 and 150 for every entry, unlike the position-based delays in
        // SubjectItemContent.
        val fade = fadeIn(tween(500, 150))
        val slideSpec = tween<IntOffset>(500, 150)
        l.startReplaceGroup(-125502696)
        var remembered = l.rememberedValue()
        // The offset function is created once, while the fade and slide specs are rebuilt on every
        // call.
        if (remembered === Composer.Empty) {
            remembered = okio.internal.a_2(27)
            l.updateRememberedValue(remembered)
        }
        val slideOffset = remembered as (Int) -> Int
        l.endReplaceGroup()
        val enter: EnterTransition = fade.plus(slideInVertically(slideSpec, slideOffset))
        AnimatedComposables.animatedVisibility(
            visible,
            null,
            enter,
            null,
            null,
            ComposableLambdas.remember(-59974985, AnimatedSectionContent(expanded, subject, actions, related, contentState, headerState), l),
            l,
            196992,
            26,
        )
    }
}
