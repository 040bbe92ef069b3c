package com.ralneza.muvix.core.database.dao

import com.ralneza.muvix.core.database.entity.CachedHomepage

/** The cached homepage: one snapshot of the last fresh page. */
interface CacheDao {
    suspend fun getCachedHomepage(): CachedHomepage?

    suspend fun insert(cachedHomepage: CachedHomepage)

    suspend fun clearCache()
}
