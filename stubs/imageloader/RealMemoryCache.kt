@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q2

import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** Coil's RealMemoryCache under its shortened name: the strong cache over the weak one. */
class c_2(strong: f_2, weak: A.H_2) {
    val real: MemoryCache = RealMemoryCache(strong.cache as StrongMemoryCache, weak.real as WeakMemoryCache)
}
