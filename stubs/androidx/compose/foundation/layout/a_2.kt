package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.q_2

/** Compose's padding modifiers under their shortened name. */
object a_2 {
    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): q_2 = q_2.of(modifier.padding(all.dp))

    /** padding(horizontal, vertical) with its default mask: bit 0 horizontal, bit 1 vertical */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): q_2 =
        q_2.of(modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        ))

    /**
     * PaddingValues(start, top, bottom), the end always 0; the mask is PaddingValues' default
     * mask: bit 0 the start, bit 1 the top, bit 3 the bottom.
     */
    @JvmStatic
    fun c(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = 0.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}
