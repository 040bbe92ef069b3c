package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's animation specs under their shortened name. */
object d_2 {
    /**
     * tween(durationMillis, delayMillis, easing); mask bit 2 defaults the delay, bit 4 the easing.
     * One spec serves any animated type (the app's callers don't name one).
     */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
