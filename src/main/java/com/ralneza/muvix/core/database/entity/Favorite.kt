/*
 * Room row holding a favorited subject's item data, keyed by subjectId so each subject appears
 * once.
 */
package com.ralneza.muvix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralneza.muvix.data.remote.dto.SubjectItem

@Entity(tableName = "favorite")
data class Favorite(
    @PrimaryKey val subjectId: String,
    val data: SubjectItem,
    val addedAt: Long = System.currentTimeMillis()
)
