package imageloader

/** Coil's strong-reference memory cache (StrongMemoryCache, internal to Coil): [cache] the real cache. */
interface StrongMemoryCache {
    val cache: Any
}
