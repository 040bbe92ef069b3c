package Y0

import androidx.compose.ui.unit.Density

/** Compose's Density(density, fontScale) under its shortened name. */
class c_2(override val density: Float, override val fontScale: Float) : b_2 {
    override fun equals(other: Any?) = other is c_2 && other.density == density && other.fontScale == fontScale
    override fun hashCode() = 31 * density.hashCode() + fontScale.hashCode()
    override fun toString() = "DensityImpl(density=$density, fontScale=$fontScale)"

    companion object {
        /** The same values as a real density */
        @JvmStatic
        fun of(real: Density): c_2 = c_2(real.density, real.fontScale)
    }
}
