package v1

/** A draw result of a draw cache: [produce] builds what the cache draws from its scope. */
interface DrawCacheModifier {
    fun produce(cacheDrawScope: CacheDrawScope): Any?
}
