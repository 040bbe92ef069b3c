package painter

import common.throwIllegalState
import geometry.Size
import geometry.toSize
import modifier.NodeBase
import node.DrawModifierNode
import node.DrawScope
import node.NodeLifecycle
import node.invalidateDraw
import node.observeReads
import node.requireCoordinator
import node.requireLayoutNode
import observer.NodeObserver
import unit.Density
import unit.LayoutDirection

internal class CachedDrawNode(
    val cache: DrawCache,
    var drawBlock: (DrawCache) -> Unit,
) : NodeBase(), DrawModifierNode, PainterSizing, NodeLifecycle {

    var drawn = false
    var drawJob: GraphicsContextProvider? = null

    init {
        // The cache reads density through this node.
        cache.delegate = this
        NodeObserver(this, 3)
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

    override val density: Density
        get() = requireLayoutNode().density

    override val layoutDirection: LayoutDirection
        get() = requireLayoutNode().layoutDirection

    // 128 selects the coordinator kind whose measured size is used.
    override val size: Size
        get() = requireCoordinator(128).size.toSize()

    override fun onDestroy() = release()

    override fun onDetach() = release()

    /**
     * The draw block runs only while drawn is false; later frames reuse the cached result until
     * release resets the flag.
     */
    override fun DrawScope.draw() {
        if (!drawn) {
            cache.drawResult = null
            // Clearing drawResult first means the check below only passes if this run of drawBlock
            // sets a fresh result.
            observeReads { drawBlock(cache) }
            // drawBlock must call createDrawResult on the cache, or drawing stops here with an
            // explicit error.
            if (cache.drawResult == null) {
                throwIllegalState("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        cache.drawResult!!.produceNewData!!.invoke(this)
    }
}
