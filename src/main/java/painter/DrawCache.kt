/*
 * State shared by a draw block and CachedDrawNode. It stores the current draw result and reads
 * density values through its delegate, which stays UnspecifiedSizing.INSTANCE until a node assigns
 * itself.
 */
package painter

import androidx.compose.ui.unit.Density

internal class DrawCache : Density {
    override val fontScale: Float get() = delegate.density.fontScale
    override val density: Float get() = delegate.density.density

    var drawResult: CacheDrawResult? = null
    var delegate: PainterSizing = UnspecifiedSizing.INSTANCE

    fun createDrawResult(producePainter: (Any?) -> Any?): CacheDrawResult {
        // Creating a result also stores it, and CachedDrawNode checks for that stored result after
        // running the draw block.
        return CacheDrawResult(producePainter).also { drawResult = it }
    }
}
