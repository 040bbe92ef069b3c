package P

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's Typography under its shortened name: the styles a..o in declaration order. */
class b4_2(val real: Typography) {
    val a: TextStyle get() = real.displayLarge
    val b: TextStyle get() = real.displayMedium
    val c: TextStyle get() = real.displaySmall
    val d: TextStyle get() = real.headlineLarge
    val e: TextStyle get() = real.headlineMedium
    val f: TextStyle get() = real.headlineSmall
    val g: TextStyle get() = real.titleLarge
    val h: TextStyle get() = real.titleMedium
    val i: TextStyle get() = real.titleSmall
    val j: TextStyle get() = real.bodyLarge
    val k: TextStyle get() = real.bodyMedium
    val l: TextStyle get() = real.bodySmall
    val m: TextStyle get() = real.labelLarge
    val n: TextStyle get() = real.labelMedium
    val o: TextStyle get() = real.labelSmall

    override fun equals(other: Any?) = other is b4_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
