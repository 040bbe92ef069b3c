package r

import androidx.compose.animation.AnimatedVisibilityScope

/** Compose's AnimatedVisibilityScope under its shortened name. */
class r_2(val real: AnimatedVisibilityScope) : AnimatedVisibilityScope by real {
    override fun equals(other: Any?) = other is r_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
