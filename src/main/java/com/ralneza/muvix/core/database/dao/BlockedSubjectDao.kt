package com.ralneza.muvix.core.database.dao

import com.ralneza.muvix.core.database.entity.BlockedSubject
import kotlinx.coroutines.flow.Flow

interface BlockedSubjectDao {
    /** Ids blocked at now: three or more failures and not yet expired. */
    fun observeBlockedSubjects(now: Long): Flow<List<String>>

    /** Removes the blocks that expired before cutoffMillis. */
    suspend fun deleteOlderThan(cutoffMillis: Long)

    /** The subject's block if it hasn't expired at timestamp, whatever its failure count. */
    suspend fun getBlockedSubject(id: String, timestamp: Long): BlockedSubject?

    suspend fun insert(subject: BlockedSubject)
}
