package l0

import androidx.compose.ui.graphics.ColorFilter

/** Compose's ColorFilter under its shortened name, wrapping a real filter. */
class m_2(val real: ColorFilter) {
    override fun equals(other: Any?) = other is m_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
