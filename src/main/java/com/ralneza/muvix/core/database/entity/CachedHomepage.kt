/*
 * Homepage response cache; id defaults to 1, so rows built with the default all share one primary
 * key.
 */
package com.ralneza.muvix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralneza.muvix.data.remote.dto.HomepageResponse

@Entity(tableName = "cached_homepage")
data class CachedHomepage(
    @PrimaryKey val id: Int = 1,
    val data: HomepageResponse,
    val updatedAt: Long = System.currentTimeMillis()
)
