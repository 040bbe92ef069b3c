@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package data.db.queries

import coil3.memory.EmptyStrongMemoryCache
import coil3.memory.WeakMemoryCache
import kotlinx.serialization.json.Json

/**
 * The DAOs' converters (kind 24): JSON for the responses stored as text in cache and favourite rows.
 * Kind 11: Coil's EmptyStrongMemoryCache over a weak cache, the memory cache when its size is zero.
 */
class ConvertersOrEmptyCache(val flag: Byte, val kind: Int) : imageloader.StrongMemoryCache {
    val json: Json = Json { ignoreUnknownKeys = true }

    private var weak: imageloader.WeakMemoryCache? = null

    constructor(weak: imageloader.WeakMemoryCache, kind: Int) : this(0, kind) {
        this.weak = weak
    }

    override val cache: Any by lazy { EmptyStrongMemoryCache(weak!!.real as WeakMemoryCache) }
}
