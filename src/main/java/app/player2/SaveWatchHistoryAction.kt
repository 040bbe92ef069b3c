/*
 * Records the given position and duration for this subject as a watch-history row stamped with the
 * current time; an empty coverUrl is stored as null.
 */
package app.player2

import com.ralneza.muvix.core.database.entity.WatchHistory

internal suspend fun PlayerViewModel.saveWatchHistory(lastPosition: Long, duration: Long) {
    val history = WatchHistory(
        subjectId = subjectId,
        title = title,
        coverUrl = coverUrl.ifEmpty { null },
        positionMs = lastPosition,
        durationMs = duration,
        watchedAt = System.currentTimeMillis()
    )
    watchHistoryDao.save(history)
}
