package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's SolidColor brush under a readable name, from a packed colour. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))
