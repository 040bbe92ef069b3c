package e0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** Compose's Alignment under its shortened name, wrapping a real alignment. */
class d_2(val real: Alignment) {
    /** align(size, space, layoutDirection) on packed IntSizes; the IntOffset comes back packed */
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = real.align(
            IntSize(unpackInt1(size), unpackInt2(size)), IntSize(unpackInt1(space), unpackInt2(space)), layoutDirection
        )
        return packInts(offset.x, offset.y)
    }

    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
