/*
 * Room's concrete database for the app. It gives the invalidation tracker the six table names, so
 * observed queries are refreshed when those tables change. It declares no auto-migrations and no
 * auto-migration specs. It registers each DAO type with no type converters. It passes schema
 * opening to MuvixDatabaseOpenDelegate. Each DAO implementation is built from this database on
 * first request and then reused.
 */
package com.ralneza.muvix.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.CacheDao
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.dao.SearchDao
import com.ralneza.muvix.core.database.dao.WatchHistoryDao
import data.db.queries.BlockedSubjectDaoImpl
import data.db.queries.CacheDaoImpl
import data.db.queries.FavoriteDaoImpl
import data.db.queries.SearchDaoImpl
import data.db.queries.WatchHistoryDaoImpl
import app.data.db.MuvixDatabaseOpenDelegate
import kotlin.reflect.KClass

class MuvixDatabase_Impl : MuvixDatabase() {
    /**
     * Kotlin's default lazy mode is synchronized, so threads that race on first access still build
     * one CacheDaoImpl.
     */
    private val _cacheDao = lazy { CacheDaoImpl(this) }
    private val _watchHistoryDao = lazy { WatchHistoryDaoImpl(this) }
    private val _favoriteDao = lazy { FavoriteDaoImpl(this) }
    private val _searchDao = lazy { SearchDaoImpl(this) }
    private val _blockedSubjectDao = lazy { BlockedSubjectDaoImpl(this) }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, meaning the database has no shadow tables and no views to track.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // These names must match the entities' tableName values; a table left out here would not
        // notify observers when it changes.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "cached_homepage",
            "cached_detail",
            "watch_history",
            "favorite",
            "recent_search",
            "blocked_subject"
        )
    }

    /**
     * Returns an empty list and ignores the specs map, so Room applies no automatic migrations.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val autoMigrationSpecs = LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return autoMigrationSpecs
    }

    /**
     * Every DAO maps to an empty list, so no DAO asks for a type converter class.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        typeConvertersMap[CacheDao::class] = emptyList()
        typeConvertersMap[WatchHistoryDao::class] = emptyList()
        typeConvertersMap[FavoriteDao::class] = emptyList()
        typeConvertersMap[SearchDao::class] = emptyList()
        typeConvertersMap[BlockedSubjectDao::class] = emptyList()
        return typeConvertersMap
    }

    /**
     * Creating and checking the schema on open is handed to MuvixDatabaseOpenDelegate, which gets
     * this database instance.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = MuvixDatabaseOpenDelegate(this)

    /**
     * Every call returns the same lazily built instance; the other DAO getters below work the same
     * way.
     */
    override fun cacheDao(): CacheDao = _cacheDao.value

    override fun watchHistoryDao(): WatchHistoryDao = _watchHistoryDao.value

    override fun favoriteDao(): FavoriteDao = _favoriteDao.value

    override fun searchDao(): SearchDao = _searchDao.value

    override fun blockedSubjectDao(): BlockedSubjectDao = _blockedSubjectDao.value
}
