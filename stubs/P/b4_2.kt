package P

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's Typography under its shortened name. */
class b4_2(val real: Typography) {
    /** titleLarge */
    @JvmField val g: TextStyle = real.titleLarge

    /** titleMedium */
    @JvmField val h: TextStyle = real.titleMedium

    /** bodyMedium */
    @JvmField val k: TextStyle = real.bodyMedium

    override fun equals(other: Any?) = other is b4_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
