package P

import androidx.compose.material3.ColorScheme

/** Material 3's ColorScheme under its shortened name: colours as packed values, in declaration order. */
class Z_2(val real: ColorScheme) {
    val a: Long get() = real.primary.value.toLong()
    val b: Long get() = real.onPrimary.value.toLong()
    val c: Long get() = real.primaryContainer.value.toLong()
    val d: Long get() = real.onPrimaryContainer.value.toLong()
    val e: Long get() = real.inversePrimary.value.toLong()
    val f: Long get() = real.secondary.value.toLong()
    val g: Long get() = real.onSecondary.value.toLong()
    val h: Long get() = real.secondaryContainer.value.toLong()
    val i: Long get() = real.onSecondaryContainer.value.toLong()
    val j: Long get() = real.tertiary.value.toLong()
    val k: Long get() = real.onTertiary.value.toLong()
    val l: Long get() = real.tertiaryContainer.value.toLong()
    val m: Long get() = real.onTertiaryContainer.value.toLong()
    val n: Long get() = real.background.value.toLong()
    val o: Long get() = real.onBackground.value.toLong()
    val p: Long get() = real.surface.value.toLong()
    val q: Long get() = real.onSurface.value.toLong()
    val r: Long get() = real.surfaceVariant.value.toLong()
    val s: Long get() = real.onSurfaceVariant.value.toLong()
    val t: Long get() = real.surfaceTint.value.toLong()
    val u: Long get() = real.inverseSurface.value.toLong()
    val v: Long get() = real.inverseOnSurface.value.toLong()
    val w: Long get() = real.error.value.toLong()

    override fun equals(other: Any?) = other is Z_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
