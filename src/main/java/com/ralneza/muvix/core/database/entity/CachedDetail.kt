/*
 * Room row caching one detail response per subjectId, stamped with the time the row was built.
 */
package com.ralneza.muvix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralneza.muvix.data.remote.dto.DetailResponse

@Entity(tableName = "cached_detail")
data class CachedDetail(
    @PrimaryKey val subjectId: String,
    val data: DetailResponse,
    val updatedAt: Long = System.currentTimeMillis()
)
