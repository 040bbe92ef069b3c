package painter

import kotlin.error
import androidx.compose.ui.geometry.Size
import geometry.toSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import node.NodeLifecycle
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import node.requireCoordinator
import node.requireLayoutNode
import drawing.DrawCacheLambda
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class CachedDrawNode(
    val cache: DrawCache,
    var drawBlock: (DrawCache) -> Unit,
) : Modifier.Node(), DrawModifierNode, PainterSizing, NodeLifecycle {

    var drawn = false
    var drawJob: GraphicsContextProvider? = null

    init {
        // The cache reads density through this node.
        cache.delegate = this
        DrawCacheLambda(this, 3)
    }

    override fun onReset() {
        drawJob?.flushPending()
    }

    /**
     * Clearing both the flag and the result makes the next draw rerun drawBlock.
     */
    fun release() {
        drawJob?.flushPending()
        drawn = false
        cache.drawResult = null
        invalidateDraw()
    }

    override fun getDensity(): Density =
        requireLayoutNode().density

    override fun getLayoutDirection(): LayoutDirection =
        requireLayoutNode().layoutDirection

    // 128 selects the coordinator kind whose measured size is used.
    override fun getSize(): Long =
        requireCoordinator(128).size.toSize()

    override fun onDestroy() = release()

    override fun onDetach() = release()

    /**
     * The draw block runs only while drawn is false; later frames reuse the cached result until
     * release resets the flag.
     */
    override fun ContentDrawScope.draw() {
        if (!drawn) {
            cache.drawResult = null
            // Clearing drawResult first means the check below only passes if this run of drawBlock
            // sets a fresh result.
            observeReads { drawBlock(cache) }
            // drawBlock must call createDrawResult on the cache, or drawing stops here with an
            // explicit error.
            if (cache.drawResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        cache.drawResult!!.produceNewData!!.invoke(this)
    }
}
