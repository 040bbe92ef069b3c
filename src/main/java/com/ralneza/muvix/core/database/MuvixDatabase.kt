package com.ralneza.muvix.core.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.CacheDao
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.dao.SearchDao
import com.ralneza.muvix.core.database.dao.WatchHistoryDao

/**
 * The app's Room database ("muvix_db"); MuvixDatabase_Impl builds its DAOs and open delegate.
 */
abstract class MuvixDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao

    abstract fun watchHistoryDao(): WatchHistoryDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun searchDao(): SearchDao

    abstract fun blockedSubjectDao(): BlockedSubjectDao

    override fun clearAllTables() =
        performClear(false, "cached_homepage", "cached_detail", "watch_history", "favorite", "recent_search", "blocked_subject")

    /** Lets the open delegate start the invalidation tracker on the connection it opened. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
