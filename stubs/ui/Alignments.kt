package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** Compose's Alignment.align on packed sizes, as Java code holds them. */
object Alignments {
    /** alignment.align(size, space, layoutDirection) on packed IntSizes; the IntOffset comes back packed */
    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize(unpackInt1(size), unpackInt2(size)), IntSize(unpackInt1(space), unpackInt2(space)), layoutDirection
        )
        return packInts(offset.x, offset.y)
    }
}
