package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's named colours and alpha copy as the packed values the project passes colours in (Java
 * sees Color, a value class, as its packed long).
 */
object ColorValues {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val lightGray: Long = Color.LightGray.value.toLong()

    @JvmField
    val white: Long = Color.White.value.toLong()

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha) */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
