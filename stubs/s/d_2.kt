package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** Compose's animation-spec builders under their shortened name. */
object d_2 {
    /** tween(durationMillis, delayMillis, easing) with tween's default mask: bit 2 leaves the easing out. */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): z0_2 =
        z0_2(tween(durationMillis, delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing))
}
