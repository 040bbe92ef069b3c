package brush

import androidx.compose.ui.graphics.Brush
import graphics.ColorValues

/** Compose's gradient brushes under a readable name. */
object Gradients {
    /** Brush.verticalGradient(colors, startY, endY) */
    @JvmStatic
    fun vertical(colors: List<ColorValues>, startY: Float, endY: Float): Brush =
        Brush.verticalGradient(colors.map { it.real }, startY, endY)
}
