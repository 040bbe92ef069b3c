/*
 * Turns an EnterExitState into a value for an enter/exit animation, or draws a scrim, depending on
 * kind. The constructor taking a node lets the caller pick kind: 0 maps the state to a size, 1 to
 * an alignment-correcting offset and 2 to a slide offset, all read from the node's enter and exit
 * data and from a full size packed in startValue. The State constructor fixes kind 3, which
 * reaches the drawing branch; there startValue holds packed color bits and state supplies the
 * alpha. Any kind other than 0, 1 or 2 also takes the drawing branch and expects a State in state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation.transition

import androidx.compose.animation.EnterExitState
import animation.EnterExitTransitionModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

class TransitionOffsetLambda : Function1<Any?, Any?> {
    /**
     * Any value other than 0, 1 or 2 selects the drawing branch.
     */
    private val kind: Int
    private val startValue: Long
    /**
     * Holds either a State<Float> or an EnterExitTransitionModifierNode; each branch casts it to
     * the type it needs.
     */
    private val state: Any

    constructor(startValue: Long, state: State<Float>) {
        this.kind = 3
        this.startValue = startValue
        this.state = state
    }

    constructor(state: EnterExitTransitionModifierNode, startValue: Long, kind: Int) {
        this.kind = kind
        this.state = state
        this.startValue = startValue
    }

    override fun invoke(scope: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Target size for the given state
                val targetState = scope as EnterExitState
                val node = state as EnterExitTransitionModifierNode
                // Width comes from the high 32 bits and height from the low 32 bits of startValue.
                var size = IntSize(unpackInt1(startValue), unpackInt2(startValue))
                when (targetState) {
                    EnterExitState.PreEnter -> {
                        // Before entering, the enter changeSize function shrinks or grows the full
                        // size; if none is set, the full size is returned unchanged.
                        val sizeFunction = node.enter.data.changeSize?.size
                        if (sizeFunction != null) {
                            size = sizeFunction(size)
                        }
                    }

                    // A visible element always keeps its full size.
                    EnterExitState.Visible -> {
                    }

                    EnterExitState.PostExit -> {
                        val sizeFunction = node.exit.data.changeSize?.size
                        if (sizeFunction != null) {
                            size = sizeFunction(size)
                        }
                    }
                }
                return size
            }

            1 -> {
                // Offset that compensates for a change of alignment while exiting
                val targetState = scope as EnterExitState
                val node = state as EnterExitTransitionModifierNode
                var offset = IntOffset.Zero
                // The offset stays zero unless both alignments are set and differ.
                if (node.currentAlignment != null && node.alignment != null &&
                    node.currentAlignment != node.alignment
                ) {
                    when (targetState) {
                        EnterExitState.PreEnter, EnterExitState.Visible -> {
                        }

                        EnterExitState.PostExit -> {
                            val changeSize = node.exit.data.changeSize
                            if (changeSize != null) {
                                val fullSize = IntSize(unpackInt1(startValue), unpackInt2(startValue))
                                val endSize = changeSize.size.invoke(fullSize)
                                // Both positions use the same full and end sizes and Ltr, so only
                                // the alignments differ; with a 100x100 full size, a 50x50 end
                                // size, alignment Center and currentAlignment TopStart, the offset
                                // is (25, 25) minus (0, 0), so (25, 25).
                                val targetOffset = node.alignment!!.align(fullSize, endSize, LayoutDirection.Ltr)
                                offset = targetOffset -
                                    node.currentAlignment!!.align(fullSize, endSize, LayoutDirection.Ltr)
                            }
                        }
                    }
                }
                return offset
            }

            2 -> {
                // Slide offset for the given state
                val targetState = scope as EnterExitState
                val node = state as EnterExitTransitionModifierNode
                val fullSize = IntSize(unpackInt1(startValue), unpackInt2(startValue))
                // A missing slide in either direction falls back to a zero offset, so that side
                // does not move.
                val preEnterOffset = node.enter.data.slide?.let { it.slideOffset.invoke(fullSize) } ?: IntOffset.Zero
                val postExitOffset = node.exit.data.slide?.let { it.slideOffset.invoke(fullSize) } ?: IntOffset.Zero
                return when (targetState) {
                    EnterExitState.PreEnter -> preEnterOffset
                    EnterExitState.Visible -> IntOffset.Zero
                    EnterExitState.PostExit -> postExitOffset
                }
            }

            else -> {
                val drawScope = scope as DrawScope
                // The state value is clamped, so 1.2 draws at alpha 1.0 and -0.3 at alpha 0.0.
                val alpha = ((state as State<*>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                // The rect uses the draw scope's full size and a color built from the raw ULong
                // bits.
                drawScope.drawRect(color = Color(startValue.toULong()), alpha = alpha)
                return Unit
            }
        }
    }
}
