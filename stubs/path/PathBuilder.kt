package path

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's vector PathBuilder under a readable name. The constructor's argument is a leftover
 * default mask: the real builder takes none.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()

    val nodes: List<PathNode>
        get() = real.nodes

    fun moveTo(x: Float, y: Float) {
        real.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        real.lineTo(x, y)
    }

    /** horizontalLineToRelative */
    fun horizontalLineBy(dx: Float) {
        real.horizontalLineToRelative(dx)
    }

    /** verticalLineToRelative */
    fun verticalLineBy(dy: Float) {
        real.verticalLineToRelative(dy)
    }

    fun close() {
        real.close()
    }
}
