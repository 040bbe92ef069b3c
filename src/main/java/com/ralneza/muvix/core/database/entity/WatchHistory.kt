/*
 * Room row of playback progress per subjectId, with position and duration in milliseconds and an
 * optional cover URL.
 */
package com.ralneza.muvix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watch_history")
data class WatchHistory(
    @PrimaryKey val subjectId: String,
    val title: String,
    val coverUrl: String? = null,
    val positionMs: Long,
    val durationMs: Long,
    val watchedAt: Long = System.currentTimeMillis()
)
