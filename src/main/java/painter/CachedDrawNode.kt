/*
 * A modifier node that builds its draw content once and reuses it until an observed state read
 * changes or the node detaches. On the first draw it clears the cache's result and runs drawBlock
 * under observeReads, so state reads are tracked. The block must then have set a draw result, and
 * later draws only call that stored result. release clears the flag and the result and invalidates
 * drawing, so the next frame rebuilds. The node also gives the cache density, layout direction and
 * size from the layout it is attached to.
 */
package painter

import kotlin.error
import androidx.compose.ui.geometry.Size
import geometry.toSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import drawing.DrawCacheLambda
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class CachedDrawNode(
    val cache: DrawCache,
    var drawBlock: (DrawCache) -> Unit,
) : Modifier.Node(), DrawModifierNode, PainterSizing, ObserverModifierNode {

    var drawn = false
    var drawJob: GraphicsContextProvider? = null

    init {
        // Making this node the cache's delegate lets DrawCache report density from the attached
        // layout.
        cache.delegate = this
        DrawCacheLambda(this, 3)
    }

    override fun onReset() {
        // onReset only flushes pending work; it keeps the drawn flag and the cached result.
        drawJob?.flushPending()
    }

    fun release() {
        drawJob?.flushPending()
        drawn = false
        cache.drawResult = null
        invalidateDraw()
    }

    override fun getDensity(): Density =
        requireDensity()

    override fun getLayoutDirection(): LayoutDirection =
        requireLayoutDirection()

    // The measured size of the layout node this node is attached to.
    override fun getSize(): Long =
        requireLayoutCoordinates().size.toSize()

    override fun onObservedReadsChanged() = release()

    override fun onDetach() = release()

    override fun ContentDrawScope.draw() {
        if (!drawn) {
            // Clearing first keeps a result left from an earlier build from passing the check
            // below.
            cache.drawResult = null
            observeReads { drawBlock(cache) }
            if (cache.drawResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        // Every draw, fresh or cached, runs the stored producer with this ContentDrawScope as its
        // argument.
        cache.drawResult!!.produceNewData!!.invoke(this)
    }
}
