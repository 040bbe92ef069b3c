package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Compose's Painter as Java code calls it (its size members have mangled names): sizes packed in
 * a long, width in the high 32 bits.
 */
class PackedPainter(val real: Painter) {
    /** intrinsicSize, packed */
    fun intrinsicSize(): Long = real.intrinsicSize.let { packFloats(it.width, it.height) }

    /** draw(size, alpha, colorFilter) in the given scope, size packed */
    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        with(real) { drawScope.draw(Size(unpackFloat1(size), unpackFloat2(size)), alpha, colorFilter) }
    }

    override fun equals(other: Any?) = other is PackedPainter && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
