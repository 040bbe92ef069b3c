package P

import androidx.compose.material3.ColorScheme

/** Material 3's ColorScheme under its shortened name; its colours as packed longs. */
class Z_2(val real: ColorScheme) {
    /** onSurface */
    @JvmField val q: Long = real.onSurface.value.toLong()

    /** outlineVariant */
    @JvmField val B: Long = real.outlineVariant.value.toLong()

    override fun equals(other: Any?) = other is Z_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
