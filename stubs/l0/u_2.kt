package l0

import androidx.compose.ui.graphics.Color

/** Compose's Color helpers under their shortened name, on packed colour values. */
object u_2 {
    /** Color.Transparent */
    @JvmField
    val i: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
