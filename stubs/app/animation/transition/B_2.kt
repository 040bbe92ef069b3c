package app.animation.transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset

/** Compose's enter transitions under their shortened name. */
object B_2 {
    /** fadeIn from fully transparent; defaults is fadeIn's own mask (initialAlpha left out). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(spec: Any, defaults: Int): G_2 = G_2(fadeIn(spec as FiniteAnimationSpec<Float>))

    /** slideInVertically from the offset initialOffsetY gives for the element's height. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(initialOffsetY: Any, spec: Any): G_2 =
        G_2(slideInVertically(spec as FiniteAnimationSpec<IntOffset>, initialOffsetY as (Int) -> Int))
}
