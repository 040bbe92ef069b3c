package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.q_2

/** Compose's padding modifiers under their shortened name (values in dp). */
object a_2 {
    /** PaddingValues(horizontal, vertical); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun a(horizontal: Float, defaults: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /** PaddingValues(start, top, end, bottom) with start, top and end defaulted (0 dp). */
    @JvmStatic
    fun c(start: Float, top: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, 0.dp, bottom.dp)

    @JvmStatic
    fun c(start: Float, top: Float, bottom: Int, defaults: Int): PaddingValues = c(start, top, bottom.toFloat(), defaults)

    /** padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): q_2 = q_2.of(modifier.padding(padding))

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): q_2 = q_2.of(modifier.padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): q_2 = q_2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): q_2 = j(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): q_2 =
        q_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
