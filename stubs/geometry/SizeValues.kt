package geometry

import androidx.compose.ui.geometry.Size

/** Compose's Size under a readable name. */
object SizeValues {
    @JvmStatic
    fun height(size: Size): Float = size.height
}
