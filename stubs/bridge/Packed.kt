package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Geometry values as the raw longs the project passes them in: two floats packed, the first in
 * the high 32 bits (the layout of Compose's Size and Offset).
 */
object Packed {
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun first(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun second(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun size(size: Size): Long = pack(size.width, size.height)

    @JvmStatic
    fun toSize(packed: Long): Size = Size(first(packed), second(packed))

    @JvmStatic
    fun toOffset(packed: Long): Offset = Offset(first(packed), second(packed))
}
