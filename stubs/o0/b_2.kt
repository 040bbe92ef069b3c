package o0

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Compose's GraphicsLayer under its shortened name, wrapping a real layer. */
class b_2(val real: GraphicsLayer) {
    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
