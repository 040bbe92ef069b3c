package D0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packFloats

/**
 * Compose's content draw scope (LayoutNodeDrawScope) under its shortened name: [b] draws the
 * content; [l] is the canvas draw scope, whose [Scope.d] is the size (packed) and whose [Scope.m]
 * is the draw context, holding the transform as [Context.m_3].
 */
class I_2(val real: ContentDrawScope) {
    @JvmField
    val l: Scope = Scope(real)

    /** drawContent() */
    fun b() = real.drawContent()

    fun getLayoutDirection(): LayoutDirection = real.layoutDirection

    class Scope(val real: DrawScope) {
        @JvmField
        val m: Context = Context(real.drawContext)

        /** size */
        fun d(): Long = packFloats(real.size.width, real.size.height)
    }

    class Context(val real: DrawContext) {
        @JvmField
        val m_3: DrawTransform = h0.b_2(real.transform)
    }

    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
