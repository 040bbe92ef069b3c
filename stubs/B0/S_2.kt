package B0

import androidx.compose.ui.layout.Placeable

/** Compose's Placeable under its shortened name: [l] and [m] are its width and height. */
class S_2(val real: Placeable) {
    @JvmField
    val l: Int = real.width

    @JvmField
    val m: Int = real.height

    override fun equals(other: Any?) = other is S_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
