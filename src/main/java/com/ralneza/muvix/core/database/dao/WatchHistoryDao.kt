/*
 * Declares watch history access: an observable list, save, delete, clearing all, and a lookup by
 * subject id that yields null.
 */
package com.ralneza.muvix.core.database.dao

import com.ralneza.muvix.core.database.entity.WatchHistory
import kotlinx.coroutines.flow.Flow

/** One resume point per subject, listed newest first. */
interface WatchHistoryDao {
    fun observeAll(): Flow<List<WatchHistory>>

    suspend fun save(entity: WatchHistory)

    suspend fun delete(entity: WatchHistory)

    suspend fun clearAll()

    suspend fun getById(id: String): WatchHistory?
}
