package app.animation.transition

import androidx.compose.animation.EnterTransition

/** Compose's EnterTransition under a shortened name. */
class G_2(val real: EnterTransition) {
    /** plus: both transitions together */
    fun a(other: G_2): G_2 = G_2(real + other.real)

    override fun equals(other: Any?) = other is G_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
