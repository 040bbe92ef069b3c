package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Compose's graphicsLayer modifier under a shortened name. */
object a_2 {
    /** graphicsLayer(block), the block receiving the layer scope as its shortened wrapper */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (Any?) -> Any?)(l0.L(this)) }
}
