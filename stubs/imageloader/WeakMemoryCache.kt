@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import coil3.memory.RealWeakMemoryCache

/**
 * Coil's weak-reference pool (RealWeakMemoryCache) under its shortened name; R8 merged it with
 * other classes, hence the flag and kind it is made with, which it does not use.
 */
class H_2(val flag: Byte, val kind: Int) {
    /** the real cache (a WeakMemoryCache, internal to Coil) */
    val real: Any = RealWeakMemoryCache()
}
