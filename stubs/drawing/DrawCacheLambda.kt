package drawing

import androidx.compose.ui.node.requireGraphicsContext
import painter.CachedDrawNode
import painter.GraphicsContextProvider

/**
 * Compose's draw-cache lambdas; kind 3 is a draw-cache node's graphics context provider: the
 * node's scoped graphics context, made on first use and joined to the node's GraphicsContext.
 */
class DrawCacheLambda(private val node: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val cacheNode = node as CachedDrawNode
        val scoped = cacheNode.drawJob ?: GraphicsContextProvider().also { cacheNode.drawJob = it }
        if (scoped.graphicsContext == null) {
            scoped.graphicsContext = cacheNode.requireGraphicsContext()
        }
        return scoped
    }
}
