package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** Compose's graphicsLayer modifier for blocks written as plain function objects. */
object GraphicsLayers {
    /** graphicsLayer(block), the block receiving the layer scope */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (Any?) -> Any?)(this) }
}
