package okio.internal

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** One-argument lambdas of the app, picked by [kind]. */
class a_2(@JvmField val kind: Int) : W4.c_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The play button's transition spec: the play row and the progress row cross-fade.
        21 -> fadeIn() togetherWith fadeOut()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
