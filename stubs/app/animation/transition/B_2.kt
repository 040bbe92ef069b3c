package app.animation.transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import s.z0_2

/** Compose's enter transitions under a shortened name. */
object B_2 {
    /** fadeIn(spec), the initial alpha left to its default (mask bit 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(spec: z0_2, mask: Int): G_2 = G_2(fadeIn(spec.real as FiniteAnimationSpec<Float>))

    /** slideInVertically(spec, initialOffsetY) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(initialOffsetY: Function1<*, *>, spec: z0_2): G_2 =
        G_2(slideInVertically(spec.real as FiniteAnimationSpec<IntOffset>, initialOffsetY as (Int) -> Int))
}
