package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.q_2

/** Compose's size modifiers under their shortened name. */
object c_2 {
    /** fillMaxSize */
    @JvmField
    val c: q_2 = q_2(Modifier.fillMaxSize())

    /** fillMaxWidth */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): q_2 = q_2.of(modifier.fillMaxWidth(fraction))

    /** height */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): q_2 = q_2.of(modifier.height(height.dp))

    @JvmStatic
    fun f(modifier: Modifier, height: Int): q_2 = f(modifier, height.toFloat())

    /** width */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): q_2 = q_2.of(modifier.width(width.dp))

    @JvmStatic
    fun o(modifier: Modifier, width: Int): q_2 = o(modifier, width.toFloat())

    /** size */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): q_2 = q_2.of(modifier.size(size.dp))

    @JvmStatic
    fun k(modifier: Modifier, size: Int): q_2 = k(modifier, size.toFloat())
}
