@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageloader

import coil3.memory.WeakMemoryCache as CoilWeakMemoryCache

/**
 * Coil's RealStrongMemoryCache (internal to Coil): holds up to [maxSize] bytes, and hands what it
 * evicts to the weak cache.
 */
class RealStrongMemoryCache(maxSize: Long, weak: WeakMemoryCache) : StrongMemoryCache {
    override val cache: Any = coil3.memory.RealStrongMemoryCache(maxSize, weak.real as CoilWeakMemoryCache)
}
