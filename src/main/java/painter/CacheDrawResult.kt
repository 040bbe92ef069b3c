/*
 * Wraps the function that turns a CacheDrawScope into draw output. produce just calls it, so
 * produceNewData must be set before produce runs.
 */
package painter

import androidx.compose.ui.draw.CacheDrawScope
import drawing.DrawCacheModifier

internal class CacheDrawResult() : DrawCacheModifier {
    var produceNewData: ((Any?) -> Any?)? = null

    constructor(produceNewData: (Any?) -> Any?) : this() {
        this.produceNewData = produceNewData
    }

    override fun produce(cacheDrawScope: CacheDrawScope): Any? =
        produceNewData!!(cacheDrawScope)
}
