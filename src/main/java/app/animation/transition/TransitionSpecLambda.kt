/*
 * Picks the animation spec for the transition segment currently running: kind 0 returns a size
 * spec, and any other kind returns a slide spec. A PreEnter to Visible segment reads the node's
 * enter data, a Visible to PostExit segment reads the exit data, and any other segment uses the
 * default spec. When the matching changeSize or slide is absent, the default spec is returned in
 * its place.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation.transition

import animation.DefaultOffsetAnimationSpec
import animation.DefaultSizeAnimationSpec
import androidx.compose.animation.EnterExitState
import animation.EnterExitTransitionModifierNode
import androidx.compose.animation.core.Transition

class TransitionSpecLambda(
    private val state: EnterExitTransitionModifierNode,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        val segment = param as Transition.Segment<EnterExitState>
        // Computed once up front because both branches test the entering case first.
        val entering = with(segment) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible }
        return when (kind) {
            0 -> {
                // Size animation spec of the running transition
                val spec = if (entering) {
                    this.state.enter.data.changeSize?.animationSpec
                } else if (with(segment) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit }) {
                    this.state.exit.data.changeSize?.animationSpec
                } else {
                    // Covers segments such as Visible to PreEnter that are neither a plain enter
                    // nor a plain exit.
                    DefaultSizeAnimationSpec
                }
                // A spec of null from a missing changeSize becomes the default here.
                spec ?: DefaultSizeAnimationSpec
            }

            else -> {
                // Slide animation spec of the running transition
                if (entering) {
                    this.state.enter.data.slide?.animationSpec ?: DefaultOffsetAnimationSpec
                } else if (with(segment) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit }) {
                    this.state.exit.data.slide?.animationSpec ?: DefaultOffsetAnimationSpec
                } else {
                    DefaultOffsetAnimationSpec
                }
            }
        }
    }
}
