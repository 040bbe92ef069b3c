package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers under their shortened name. */
object c_2 {
    /** fillMaxSize */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, height: Int): Modifier = f(modifier, height.toFloat())

    /** width */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Int): Modifier = o(modifier, width.toFloat())

    /** size */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun k(modifier: Modifier, size: Int): Modifier = k(modifier, size.toFloat())
}
