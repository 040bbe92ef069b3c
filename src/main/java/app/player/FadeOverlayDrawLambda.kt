package app.player

import brush.Gradients
import drawing.DrawingScope
import graphics.ColorValues
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope
import androidx.compose.ui.unit.dp

// Draws the content, then vertical gradients over its top and bottom edges
class FadeOverlayDrawLambda(
    val topHeight: Float,
    val bottomHeight: Float
) : Function1<Any?, Any?> {
    override fun invoke(drawScope: Any?): Any? {
        val scope = drawScope as NodeDrawScope
        // Content is drawn first so both gradients paint on top of it.
        scope.drawContent()
        val top = scope.run { topHeight.dp.toPx() }
        val bottom = scope.run { bottomHeight.dp.toPx() }
        // A zero or negative height skips that gradient.
        if (top > 0f) {
            // Top band: transparent at y=0, black at y=top.
            val colors = listOf(ColorValues(ColorValues.transparent), ColorValues(ColorValues.black))
            DrawingScope.drawRect(scope, Gradients.vertical(colors, 0.0f, top), 0L, 0L, 0.0f, null, 62)
        }
        if (bottom > 0f) {
            val colors = listOf(ColorValues(ColorValues.black), ColorValues(ColorValues.transparent))
            val canvasScope = scope.drawContext
            // Bottom band runs from height minus bottom to height, black to transparent. For
            // example, 800px tall with a 100px bottom gives 700..800.
            DrawingScope.drawRect(
                scope,
                Gradients.vertical(
                    colors,
                    canvasScope.size.height - bottom,
                    canvasScope.size.height
                ),
                0L,
                0L,
                0.0f,
                null,
                62
            )
        }
        return Unit
    }
}
