package s

import androidx.compose.animation.core.TweenSpec

/** Compose's TweenSpec under its shortened name; one spec serves any animated type. */
class z0_2(val real: TweenSpec<Any?>) {
    override fun equals(other: Any?) = other is z0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
