/*
 * Declares recent-search storage: a newest-first observable list, inserts, removal by query text,
 * and clearing every entry.
 */
package com.ralneza.muvix.core.database.dao

import com.ralneza.muvix.core.database.entity.RecentSearch
import kotlinx.coroutines.flow.Flow

interface SearchDao {
    /** Newest first. */
    fun observeRecentSearches(): Flow<List<RecentSearch>>

    suspend fun insert(entity: RecentSearch)

    suspend fun deleteByQuery(query: String)

    suspend fun clearAll()
}
