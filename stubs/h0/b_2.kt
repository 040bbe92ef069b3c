package h0

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Compose's DrawTransform (a draw context's transform) under its shortened name, wrapping the real one. */
class b_2(val real: DrawTransform) : DrawTransform by real {
    /** translate(left, top) */
    fun A(left: Float, top: Float) = real.translate(left, top)

    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
