package P

import androidx.compose.material3.ColorScheme

/** Material 3's ColorScheme under its shortened name, its colours (packed) named by their place in it. */
class Z_2(val real: ColorScheme) {
    /** primary */
    @JvmField
    val a: Long = real.primary.value.toLong()

    /** onSurface */
    @JvmField
    val q: Long = real.onSurface.value.toLong()

    /** onSurfaceVariant */
    @JvmField
    val s: Long = real.onSurfaceVariant.value.toLong()

    /** error */
    @JvmField
    val w: Long = real.error.value.toLong()

    override fun equals(other: Any?) = other is Z_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
