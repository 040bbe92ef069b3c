@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageloader

import coil3.memory.RealWeakMemoryCache

/** Coil's weak-reference memory cache (RealWeakMemoryCache, internal to Coil): [real] the cache. */
class WeakMemoryCache {
    val real: Any = RealWeakMemoryCache()
}
