package B0

import androidx.compose.ui.layout.MeasureResult

/** Compose's MeasureResult under its shortened name, wrapping a real result. */
class I_2(val real: MeasureResult) : MeasureResult by real {
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
