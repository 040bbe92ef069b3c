package l0

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under its shortened name: an instance is a boxed colour (for lists of colours),
 * the companion holds colours as the packed values the project passes them in.
 */
class u_2(@JvmField val value: Long) {
    val real: Color
        get() = Color(value.toULong())

    override fun equals(other: Any?) = other is u_2 && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val a: Long = Color.Black.value.toLong()
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.LightGray.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val h: Long = Color.Transparent.value.toLong()
        @JvmField val i: Long = Color.Transparent.value.toLong()

        /** copy(alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
