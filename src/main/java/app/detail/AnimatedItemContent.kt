package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.animation.transition.G_2
import s.z0_2
import app.ui.Lambda1Dispatch

class AnimatedItemContent(
    private val revealState: State<Any?>,
    private val isMovie: Boolean,
    private val subject: SubjectItem,
    private val viewModel: SubjectViewModel,
    private val seasons: ArrayList<*>,
    private val favoriteState: State<Any?>,
    private val loadingState: State<Any?>,
) : Function3<z.b_2, Composer, Int, Unit> {
    override fun invoke(
        scope: z.b_2,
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
        // Fade and slide share 500 and 150 for every entry, unlike the position-based delays in
        // SubjectItemContent.
        val fade: G_2 = app.animation.transition.B_2.b(s.d_2.r(500, 150, null, 4), 2)
        val slideSpec: z0_2 = s.d_2.r(500, 150, null, 4)
        composer.startReplaceGroup(-125502696)
        var remembered = composer.rememberedValue()
        // The offset function is created once, while the fade and slide specs are rebuilt on every
        // call.
        if (remembered === Composer.Empty) {
            remembered = Lambda1Dispatch(27)
            composer.updateRememberedValue(remembered)
        }
        val slideOffset = remembered as Function1<*, *>
        composer.endReplaceGroup()
        val enter: G_2 = fade.a(app.animation.transition.B_2.e(slideOffset, slideSpec))
        androidx.compose.animation.a_2.c(
            visible,
            null,
            enter,
            null,
            null,
            a0.f_2.b(-59974985, AnimatedSectionContent(isMovie, subject, viewModel, seasons, favoriteState, loadingState), composer),
            composer,
            196992,
            26,
        )
    }
}
