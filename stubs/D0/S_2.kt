package D0

import androidx.compose.ui.layout.IntrinsicMeasureScope

/** Compose's IntrinsicMeasureScope under its shortened name, wrapping a real scope. */
class S_2(val real: IntrinsicMeasureScope) {
    override fun equals(other: Any?) = other is S_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
