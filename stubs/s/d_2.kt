package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's animation specs under their shortened name. */
object d_2 {
    /** tween; a null easing is tween's default, FastOutSlowInEasing (defaults is tween's mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
