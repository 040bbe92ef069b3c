@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.util.packFloats

/** Library helpers under their shortened name, on packed values (Constraints.value is the library's published field). */
object a_2 {
    /** Compose's Size(width, height), packed */
    @JvmStatic
    fun h(width: Float, height: Float): Long = packFloats(width, height)

    /** constraints.constrainWidth(width) */
    @JvmStatic
    fun z(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** constraints.constrainHeight(height) */
    @JvmStatic
    fun y(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** Constraints(maxWidth = ..., maxHeight = ...) with its default mask: bit 2 unbounded width, bit 8 unbounded height */
    @JvmStatic
    fun c(maxWidth: Int, maxHeight: Int, mask: Int): Long = Constraints(
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight
    ).value

    /** Kotlin's coerceIn */
    @JvmStatic
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** the material Refresh icon */
    @JvmStatic
    fun S(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Refresh

    /** Kotlin's roundToInt. */
    @JvmStatic
    fun h0(value: Float): Int = kotlin.math.round(value).toInt()
}
