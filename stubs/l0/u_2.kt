package l0

import androidx.compose.ui.graphics.Color

/** Compose's Color companion under its shortened name, as packed values. */
object u_2 {
    @JvmField val a: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()

    /** copy(alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
