package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifiers and PaddingValues under their shortened name. */
object a_2 {
    /** PaddingValues(horizontal, vertical); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun a(horizontal: Float, defaults: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /**
     * PaddingValues with [horizontal] on both sides, [top] and [bottom]; mask bit 1 leaves the
     * sides at 0, bit 2 the top.
     */
    @JvmStatic
    fun c(horizontal: Float, top: Float, bottom: Float, mask: Int): PaddingValues {
        val side = if (mask and 1 != 0) 0f else horizontal
        return PaddingValues(side.dp, if (mask and 2 != 0) 0f.dp else top.dp, side.dp, bottom.dp)
    }

    @JvmStatic
    fun c(horizontal: Float, top: Float, bottom: Int, mask: Int): PaddingValues = c(horizontal, top, bottom.toFloat(), mask)

    /** padding(PaddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = j(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical); mask bit 1 leaves the sides at 0, bit 2 the top and bottom. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave each at 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
