package drawing

import androidx.compose.ui.draw.CacheDrawScope

/** A draw result of a draw cache: [produce] builds what the cache draws from its scope. */
interface DrawCacheModifier {
    fun produce(cacheDrawScope: CacheDrawScope): Any?
}
