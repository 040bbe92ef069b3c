package graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color under a readable name: a packed colour value, with the named colours and alpha copy. */
class ColorValues(val value: Long) {
    val real: Color
        get() = Color(value.toULong())

    override fun equals(other: Any?) = other is ColorValues && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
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
}
