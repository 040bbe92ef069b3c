package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * Compose animation's default slide and size specs (private in its EnterExitTransition.kt), built
 * through the public spring() with the same stiffness and visibility thresholds.
 */
@JvmField
val DefaultOffsetAnimationSpec: SpringSpec<IntOffset> =
    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

@JvmField
val DefaultSizeAnimationSpec: SpringSpec<IntSize> =
    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
