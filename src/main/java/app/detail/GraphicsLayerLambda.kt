package app.detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import graphics.ColorValues

/** A graphicsLayer block (kinds 0 to 2) or a Canvas drawing (other kinds), driven by [progress]. */
class GraphicsLayerLambda(
    private val progress: Float,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 to 2 need a GraphicsLayerScope target and any other kind needs a DrawScope. A wrong target throws
     * on the cast.
     */
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val layer = target as GraphicsLayerScope
                // translationY gets half of progress; for example, progress 0.8 gives 0.4.
                layer.translationY = 0.5f * progress
                // progress is divided by 3000 before coerceIn, so the bounds 0 and 0.15 apply to that
                // ratio.
                val scale = (progress / 3000f).coerceIn(0f, 0.15f) + 1f
                layer.scaleX = scale
                layer.scaleY = scale
                Unit
            }
            1 -> {
                val layer = target as GraphicsLayerScope
                val scale = lerp(1.0f, 0.92f, progress.coerceIn(0f, 1f))
                layer.scaleX = scale
                layer.scaleY = scale
                // The scale and alpha both take progress.coerceIn(0f, 1f) as their third argument.
                layer.alpha = lerp(1.0f, 0.5f, progress.coerceIn(0f, 1f))
                Unit
            }
            2 -> {
                val layer = target as GraphicsLayerScope
                layer.translationX = layer.size.width * progress * 0.15f
                Unit
            }
            else -> {
                val drawScope = target as DrawScope
                val trackColor = ColorValues.withAlpha(ColorValues.white, 0.2f)
                val strokeWidth = 4f
                // Both strokes use the same width of 4, converted to px.
                val trackStroke = Stroke(drawScope.run { strokeWidth.dp.toPx() }, cap = StrokeCap.Round)
                drawScope.drawArc(
                    Color(trackColor.toULong()),
                    -90.0f,
                    360.0f,
                    false,
                    Offset.Zero,
                    drawScope.size,
                    1.0f,
                    trackStroke
                )
                val progressColor = app.theme.AppColors.accent
                // Both arcs start at -90 degrees. progress 0.25 sweeps 90 degrees. This arc is
                // drawn after the full 360-degree track.
                val sweep = progress * 360.0f
                val progressStroke = Stroke(drawScope.run { strokeWidth.dp.toPx() }, cap = StrokeCap.Round)
                drawScope.drawArc(
                    Color(progressColor.toULong()),
                    -90.0f,
                    sweep,
                    false,
                    Offset.Zero,
                    drawScope.size,
                    1.0f,
                    progressStroke
                )
                Unit
            }
        }
    }
}
