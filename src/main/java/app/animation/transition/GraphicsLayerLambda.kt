/*
 * Acts as a one-argument callback whose behaviour depends on kind: kind 0 places a Placeable with
 * a GraphicsLayer inside a placement scope, and any other kind draws the content followed by a
 * brush-filled rectangle. The two Long fields carry packed pairs, read as ints for placement and
 * as floats for drawing. target and layer change type with kind, so a caller must pass values that
 * match the kind, or the casts throw.
 */
package app.animation.transition

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class GraphicsLayerLambda(
    private val target: Any?,
    private val layer: Any?,
    private val kind: Int,
    private val startOffset: Long,
    private val endOffset: Long
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Places the target at the sum of both packed offsets
                val receiver = scope as Placeable.PlacementScope
                val placeable = target as Placeable
                val position = IntOffset(
                    (startOffset shr 32).toInt() + (endOffset shr 32).toInt(),
                    (startOffset and 0xffffffffL).toInt() + (endOffset and 0xffffffffL).toInt()
                )
                with(receiver) {
                    // zIndex is always 0 here, and the layer must be a GraphicsLayer.
                    placeable.placeWithLayer(position, layer as GraphicsLayer, 0.0f)
                }
            }

            else -> {
                // Draws the content, then a rect filled with the brush on top
                val drawScope = scope as ContentDrawScope
                drawScope.drawContent()
                // startOffset holds the rect's top-left and endOffset its size, each as two floats
                // packed into one Long; layer supplies the DrawStyle used to paint it.
                drawScope.drawRect(
                    brush = target as Brush,
                    topLeft = Offset(unpackFloat1(startOffset), unpackFloat2(startOffset)),
                    size = Size(unpackFloat1(endOffset), unpackFloat2(endOffset)),
                    style = layer as DrawStyle
                )
            }
        }
    }
}
