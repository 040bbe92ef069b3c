package geometry

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Compose's Size accessors on packed sizes, a draw scope's size and IntSize packing, as Java code
 * holds them.
 */
object PackedSizes {
    /** DrawScope.size, packed */
    @JvmStatic
    fun size(scope: DrawScope): Long = packFloats(scope.size.width, scope.size.height)

    /** Size.height */
    @JvmStatic
    fun height(size: Long): Float = unpackFloat2(size)

    /** Size.width */
    @JvmStatic
    fun width(size: Long): Float = unpackFloat1(size)

    /** Size equals Size */
    @JvmStatic
    fun equal(size: Long, other: Long): Boolean = size == other

    /** IntSize(width, height), packed */
    @JvmStatic
    fun intSize(width: Int, height: Int): Long = packInts(width, height)
}
