package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.animation.transition.G_2
import s.z0_2
import androidx.compose.foundation.lazy.LazyItemScope

class AnimatedItemContent(
    private val favoriteState: State<Any?>,
    private val expanded: Boolean,
    private val subject: SubjectItem,
    private val actions: SubjectViewModel,
    private val related: ArrayList<*>,
    private val contentState: State<Any?>,
    private val headerState: State<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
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
        val fade: G_2 = app.animation.transition.B_2.b(s.d_2.r(500, 150, null, 4), 2)
        val slideSpec: z0_2 = s.d_2.r(500, 150, null, 4)
        l.startReplaceGroup(-125502696)
        var remembered = l.rememberedValue()
        // The offset function is created once, while the fade and slide specs are rebuilt on every
        // call.
        if (remembered === Composer.Empty) {
            remembered = okio.internal.a_2(27)
            l.updateRememberedValue(remembered)
        }
        val slideOffset = remembered as Function1<*, *>
        l.endReplaceGroup()
        val enter: G_2 = fade.a(app.animation.transition.B_2.e(slideOffset, slideSpec))
        androidx.compose.animation.a_2.c(
            visible,
            null,
            enter,
            null,
            null,
            a0.f_2.b(-59974985, AnimatedSectionContent(expanded, subject, actions, related, contentState, headerState), l),
            l,
            196992,
            26,
        )
    }
}
