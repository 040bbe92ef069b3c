/*
 * Wraps a float animation spec for a fade; toString always reports alpha 0.0.
 */
package app.animation.transition

import androidx.compose.animation.core.FiniteAnimationSpec

data class Fade(
    val animationSpec: FiniteAnimationSpec<Float>
) {
    override fun toString(): String = "Fade(alpha=0.0, animationSpec=$animationSpec)"
}
