package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's shapes under a readable name. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
