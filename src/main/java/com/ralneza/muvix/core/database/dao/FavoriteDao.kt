package com.ralneza.muvix.core.database.dao

import com.ralneza.muvix.core.database.entity.Favorite
import kotlinx.coroutines.flow.Flow

interface FavoriteDao {
    suspend fun deleteById(id: String)

    suspend fun insert(entity: Favorite)

    /** Newest first. */
    fun observeFavorites(): Flow<List<Favorite>>

    /** Whether the subject is a favourite, emitted again on every change. */
    fun observeFavorite(id: String): Flow<Boolean>
}
