/*
 * Runs as a content-draw callback: it draws the content first, then for each positive edge height
 * paints a full-size rectangle filled with a vertical gradient between transparent and black.
 * Heights arrive in dp and are converted to pixels with the draw scope's density, so a height of
 * zero or less skips its rectangle.
 */
package app.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

// Draws the content, then vertical gradients over its top and bottom edges
class FadeOverlayDrawLambda(
    val topHeight: Float,
    val bottomHeight: Float
) : Function1<Any?, Any?> {
    override fun invoke(drawScope: Any?): Any? {
        val scope = drawScope as ContentDrawScope
        scope.drawContent()
        // For example, topHeight 24 at density 2.0 gives 48 px.
        val top = scope.run { topHeight.dp.toPx() }
        val bottom = scope.run { bottomHeight.dp.toPx() }
        if (top > 0f) {
            val colors = listOf(Color.Transparent, Color.Black)
            // The gradient runs from transparent at y 0 to black at y equal to the top height in
            // pixels.
            scope.drawRect(Brush.verticalGradient(colors, 0.0f, top), Offset.Zero, scope.size, 1.0f, Fill, null)
        }
        if (bottom > 0f) {
            val colors = listOf(Color.Black, Color.Transparent)
            val drawContext = scope.drawContext
            // Here the gradient is measured up from the bottom edge: with height 800 and bottom 48
            // it runs from black at y 752 to transparent at y 800.
            scope.drawRect(
                Brush.verticalGradient(
                    colors,
                    drawContext.size.height - bottom,
                    drawContext.size.height
                ),
                Offset.Zero,
                scope.size,
                1.0f,
                Fill,
                null
            )
        }
        return Unit
    }
}
