package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.q_2

/** Compose's padding modifiers under their shortened name (values in dp). */
object a_2 {
    /** padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): q_2 = q_2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(start, top, end, bottom); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): q_2 =
        q_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
