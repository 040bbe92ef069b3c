package l0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope under its shortened name, handing each setter to the real scope. */
class L(val real: GraphicsLayerScope) {
    /** size, packed */
    val A: Long
        get() = bridge.Packed.size(real.size)

    /** alpha */
    fun b(value: Float) { real.alpha = value }

    /** scaleX */
    fun f(value: Float) { real.scaleX = value }

    /** scaleY */
    fun g(value: Float) { real.scaleY = value }

    /** translationX */
    fun l(value: Float) { real.translationX = value }

    /** translationY */
    fun n(value: Float) { real.translationY = value }
}
