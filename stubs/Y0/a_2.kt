@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y0

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints accessors under their shortened name, on packed constraints (the value a
 * Constraints holds; reading it back uses the library's published Constraints.value).
 */
object a_2 {
    /** hasBoundedWidth */
    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** hasBoundedHeight */
    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    /** hasFixedWidth */
    @JvmStatic
    fun g(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    /** hasFixedHeight */
    @JvmStatic
    fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    /** minWidth */
    @JvmStatic
    fun k(constraints: Long): Int = Constraints(constraints).minWidth

    /** maxWidth */
    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    /** minHeight */
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minHeight

    /** maxHeight */
    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with its default mask: bits 1, 2, 4, 8 keep the current value */
    @JvmStatic
    fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight
        ).value
    }
}
