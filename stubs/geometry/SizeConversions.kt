package geometry

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packFloats

/** IntSize.toSize(), as the packed Size value the app's painter code passes around. */
fun IntSize.toSize(): Long = packFloats(width.toFloat(), height.toFloat())
