package app.animation.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideIn

/**
 * Compose's EnterTransition under its shortened name, wrapping the real transition; [a] is plus.
 * Built from transition data, it is the slide that data holds.
 */
class G_2(val real: EnterTransition) {
    constructor(data: Q_2) : this(data.slide?.let { slideIn(it.spec, it.offset) } ?: EnterTransition.None)

    /** plus: both transitions together. */
    fun a(other: G_2): G_2 = G_2(real + other.real)

    override fun equals(other: Any?) = other is G_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** The EnterTransition a call takes, from this class, an EnterTransition or null. */
        @JvmStatic
        fun unwrap(transition: Any?): EnterTransition? = if (transition is G_2) transition.real else transition as EnterTransition?
    }
}
