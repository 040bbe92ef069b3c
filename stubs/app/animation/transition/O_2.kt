package app.animation.transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's Slide under its shortened name: the offset an element slides from, and its spec. */
class O_2(val offset: (IntSize) -> IntOffset, spec: Any) {
    @Suppress("UNCHECKED_CAST")
    val spec: FiniteAnimationSpec<IntOffset> = spec as FiniteAnimationSpec<IntOffset>
}
