package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import e0.q_2

/** Compose's graphicsLayer modifier under a shortened name. */
object a_2 {
    /** graphicsLayer(block), the block receiving the layer scope */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): q_2 =
        q_2.of(modifier.graphicsLayer { (block as (Any?) -> Any?)(this) })
}
