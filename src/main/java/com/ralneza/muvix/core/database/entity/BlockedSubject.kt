/*
 * Room row marking a subject as blocked, keyed by subjectId, with a failure count and an expiry
 * defaulting to thirty days after creation.
 */
package com.ralneza.muvix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_subject")
data class BlockedSubject(
    @PrimaryKey val subjectId: String,
    val reason: String = "",
    val failCount: Int = 1,
    val blockedAt: Long = System.currentTimeMillis(),
    val expiresAt: Long = System.currentTimeMillis() + 720 * 60 * 60 * 1000L // 30 days
)
