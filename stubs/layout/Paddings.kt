package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifiers and PaddingValues, the paddings given in dp as plain numbers. */
object Paddings {
    /** PaddingValues(horizontal, vertical); a defaulted side is 0 dp, as passed. */
    @JvmStatic
    fun paddingValues(horizontal: Float, defaults: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /**
     * PaddingValues with [horizontal] on both sides, [top] and [bottom]; mask bit 1 leaves the
     * sides at 0, bit 2 the top.
     */
    @JvmStatic
    fun paddingValues(horizontal: Float, top: Float, bottom: Float, mask: Int): PaddingValues {
        val side = if (mask and 1 != 0) 0f else horizontal
        return PaddingValues(side.dp, if (mask and 2 != 0) 0f.dp else top.dp, side.dp, bottom.dp)
    }

    @JvmStatic
    fun paddingValues(horizontal: Float, top: Float, bottom: Int, mask: Int): PaddingValues =
        paddingValues(horizontal, top, bottom.toFloat(), mask)

    /** padding(PaddingValues) */
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        padding(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical); mask bit 1 leaves the sides at 0, bit 2 the top and bottom. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave each at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
