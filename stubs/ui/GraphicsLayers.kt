package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** Compose's graphicsLayer modifier for blocks that take the layer scope as an l0.L. */
object GraphicsLayers {
    /** graphicsLayer(block), the block receiving the layer scope wrapped in an l0.L */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (Any?) -> Any?)(l0.L(this)) }
}
