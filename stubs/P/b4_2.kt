package P

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's Typography under its shortened name, its styles named by their place in it. */
class b4_2(val real: Typography) {
    /** displayMedium */
    @JvmField
    val b: TextStyle = real.displayMedium

    /** titleLarge */
    @JvmField
    val g: TextStyle = real.titleLarge

    /** titleMedium */
    @JvmField
    val h: TextStyle = real.titleMedium

    /** bodyMedium */
    @JvmField
    val k: TextStyle = real.bodyMedium

    override fun equals(other: Any?) = other is b4_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
