package q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose's Painter under its shortened name, wrapping a real painter. */
class b_2(val real: Painter) {
    /** intrinsicSize, packed */
    fun h(): Long = real.intrinsicSize.let { packFloats(it.width, it.height) }

    /** draw(size, alpha, colorFilter) in the given scope, size packed */
    fun g(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: l0.m_2?) {
        with(real) { drawScope.draw(Size(unpackFloat1(size), unpackFloat2(size)), alpha, colorFilter?.real) }
    }

    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
