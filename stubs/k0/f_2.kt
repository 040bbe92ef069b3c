package k0

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose's Size accessors under their shortened name, on packed sizes. */
object f_2 {
    /** height */
    @JvmStatic
    fun b(size: Long): Float = unpackFloat2(size)

    /** width */
    @JvmStatic
    fun d(size: Long): Float = unpackFloat1(size)

    /** equals */
    @JvmStatic
    fun a(size: Long, other: Long): Boolean = size == other
}
