@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageloader

import coil3.memory.MemoryCache
import coil3.memory.WeakMemoryCache as CoilWeakMemoryCache
import coil3.memory.StrongMemoryCache as CoilStrongMemoryCache

/** Coil's RealMemoryCache (internal to Coil): the strong cache over the weak one, [real] the cache. */
class RealMemoryCache(strong: StrongMemoryCache, weak: WeakMemoryCache) {
    val real: MemoryCache =
        coil3.memory.RealMemoryCache(strong.cache as CoilStrongMemoryCache, weak.real as CoilWeakMemoryCache)
}
