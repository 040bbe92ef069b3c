/*
 * Defines the SQLite schema of six tables for a Room database at version 2 and checks that an
 * opened file still matches it. Room drives the delegate: createAllTables builds a new file,
 * dropAllTables clears the data tables, onOpen hands the connection to the database object given
 * to the constructor, and onValidateSchema compares each table's live shape with the one declared
 * here. The CREATE statements and the expected columns in onValidateSchema describe the same
 * tables, so a column change must be made in both places or validation fails on the next open.
 * After a migration, onPostMigrate clears FTS sync triggers.
 */
package app.data.db

import com.ralneza.muvix.core.database.MuvixDatabase_Impl
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import schema.tableColumn

/**
 * The first string passed to RoomOpenDelegate is the same value that createAllTables writes as
 * identity_hash, so the two must be changed together.
 */
class MuvixDatabaseOpenDelegate(
    val database: MuvixDatabase_Impl
) : RoomOpenDelegate(2, "76fa231386e3aefad10991058e1e7595", "d3e68e5424abda730d46abcf6a3db3f5") {
    /**
     * Every statement uses IF NOT EXISTS, so running this against a file that already has some of
     * the tables leaves those tables and their rows untouched. cached_homepage is keyed on an
     * integer id, recent_search on query, and the other four on the text subjectId.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_homepage` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_detail` (`subjectId` TEXT NOT NULL, `data` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))")
        // coverUrl is the only column across the six tables declared without NOT NULL, and
        // onValidateSchema mirrors this by passing false for it alone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`subjectId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`subjectId` TEXT NOT NULL, `data` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blocked_subject` (`subjectId` TEXT NOT NULL, `reason` TEXT NOT NULL, `failCount` INTEGER NOT NULL, `blockedAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so running this
        // again overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76fa231386e3aefad10991058e1e7595')")
    }

    /**
     * Only the six data tables are dropped and room_master_table is kept; a following
     * createAllTables replaces its single row rather than recreating the table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `cached_homepage`")
        connection.execSQL("DROP TABLE IF EXISTS `cached_detail`")
        connection.execSQL("DROP TABLE IF EXISTS `watch_history`")
        connection.execSQL("DROP TABLE IF EXISTS `favorite`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_search`")
        connection.execSQL("DROP TABLE IF EXISTS `blocked_subject`")
    }

    /**
     * Empty, so a newly created file holds only the tables from createAllTables and the one master
     * row, with no seed data.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // The database object passed to the constructor is the only state this delegate holds, and
        // it receives each newly opened connection here.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // This is the only work done after a migration, and it uses the Room helper that removes
        // FTS sync triggers.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the six tables in a fixed order against TableInfo.read and returns on the first
     * mismatch, so later tables go unchecked once one differs.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // None of these tables declare foreign keys or indices, so those sets stay empty.
        val _columnsCachedHomepage = LinkedHashMap<String, TableInfo.Column>()
        // The first tableColumn argument is 1 only for the column named in the table's PRIMARY KEY
        // clause and 0 for the others. The type text and the true or false flag follow the NOT
        // NULL markings in the matching CREATE statement.
        _columnsCachedHomepage.put("id", tableColumn(1, "id", "INTEGER", null, true, 1))
        _columnsCachedHomepage.put("data", tableColumn(0, "data", "TEXT", null, true, 1))
        _columnsCachedHomepage.put("updatedAt", tableColumn(0, "updatedAt", "INTEGER", null, true, 1))
        val _foreignKeysCachedHomepage = LinkedHashSet<Nothing>()
        val _indicesCachedHomepage = LinkedHashSet<Nothing>()
        val _infoCachedHomepage = TableInfo("cached_homepage", _columnsCachedHomepage, _foreignKeysCachedHomepage, _indicesCachedHomepage)
        // TableInfo.read describes the table as it exists in the open file. A table missing from
        // the file reads back with no columns, so the comparison below fails for it.
        val _existingCachedHomepage = TableInfo.read(connection, "cached_homepage")
        // The check relies on TableInfo equality, and map equality ignores entry order.
        // LinkedHashMap still keeps insertion order, which fixes the column order shown when the
        // expected value is printed in the message.
        if (_infoCachedHomepage != _existingCachedHomepage) {
            // The message names the table and its entity class, then prints the expected and found
            // schemas one after the other so the difference can be read directly.
            return ValidationResult(false, "cached_homepage(com.ralneza.muvix.core.database.entity.CachedHomepage).\n Expected:\n" + _infoCachedHomepage + "\n Found:\n" + _existingCachedHomepage)
        }
        val _columnsCachedDetail = LinkedHashMap<String, TableInfo.Column>()
        _columnsCachedDetail.put("subjectId", tableColumn(1, "subjectId", "TEXT", null, true, 1))
        _columnsCachedDetail.put("data", tableColumn(0, "data", "TEXT", null, true, 1))
        _columnsCachedDetail.put("updatedAt", tableColumn(0, "updatedAt", "INTEGER", null, true, 1))
        val _foreignKeysCachedDetail = LinkedHashSet<Nothing>()
        val _indicesCachedDetail = LinkedHashSet<Nothing>()
        val _infoCachedDetail = TableInfo("cached_detail", _columnsCachedDetail, _foreignKeysCachedDetail, _indicesCachedDetail)
        val _existingCachedDetail = TableInfo.read(connection, "cached_detail")
        if (_infoCachedDetail != _existingCachedDetail) {
            return ValidationResult(false, "cached_detail(com.ralneza.muvix.core.database.entity.CachedDetail).\n Expected:\n" + _infoCachedDetail + "\n Found:\n" + _existingCachedDetail)
        }
        val _columnsWatchHistory = LinkedHashMap<String, TableInfo.Column>()
        _columnsWatchHistory.put("subjectId", tableColumn(1, "subjectId", "TEXT", null, true, 1))
        _columnsWatchHistory.put("title", tableColumn(0, "title", "TEXT", null, true, 1))
        // false here marks the nullable coverUrl. Changing it without also changing the CREATE
        // statement in createAllTables makes watch_history fail validation.
        _columnsWatchHistory.put("coverUrl", tableColumn(0, "coverUrl", "TEXT", null, false, 1))
        _columnsWatchHistory.put("positionMs", tableColumn(0, "positionMs", "INTEGER", null, true, 1))
        _columnsWatchHistory.put("durationMs", tableColumn(0, "durationMs", "INTEGER", null, true, 1))
        _columnsWatchHistory.put("watchedAt", tableColumn(0, "watchedAt", "INTEGER", null, true, 1))
        val _foreignKeysWatchHistory = LinkedHashSet<Nothing>()
        val _indicesWatchHistory = LinkedHashSet<Nothing>()
        val _infoWatchHistory = TableInfo("watch_history", _columnsWatchHistory, _foreignKeysWatchHistory, _indicesWatchHistory)
        val _existingWatchHistory = TableInfo.read(connection, "watch_history")
        if (_infoWatchHistory != _existingWatchHistory) {
            return ValidationResult(false, "watch_history(com.ralneza.muvix.core.database.entity.WatchHistory).\n Expected:\n" + _infoWatchHistory + "\n Found:\n" + _existingWatchHistory)
        }
        val _columnsFavorite = LinkedHashMap<String, TableInfo.Column>()
        _columnsFavorite.put("subjectId", tableColumn(1, "subjectId", "TEXT", null, true, 1))
        _columnsFavorite.put("data", tableColumn(0, "data", "TEXT", null, true, 1))
        _columnsFavorite.put("addedAt", tableColumn(0, "addedAt", "INTEGER", null, true, 1))
        val _foreignKeysFavorite = LinkedHashSet<Nothing>()
        val _indicesFavorite = LinkedHashSet<Nothing>()
        val _infoFavorite = TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite)
        val _existingFavorite = TableInfo.read(connection, "favorite")
        if (_infoFavorite != _existingFavorite) {
            return ValidationResult(false, "favorite(com.ralneza.muvix.core.database.entity.Favorite).\n Expected:\n" + _infoFavorite + "\n Found:\n" + _existingFavorite)
        }
        val _columnsRecentSearch = LinkedHashMap<String, TableInfo.Column>()
        // recent_search is keyed on query, so it holds at most one row per distinct query string,
        // and inserting the same string again conflicts on the key.
        _columnsRecentSearch.put("query", tableColumn(1, "query", "TEXT", null, true, 1))
        _columnsRecentSearch.put("timestamp", tableColumn(0, "timestamp", "INTEGER", null, true, 1))
        val _foreignKeysRecentSearch = LinkedHashSet<Nothing>()
        val _indicesRecentSearch = LinkedHashSet<Nothing>()
        val _infoRecentSearch = TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch = TableInfo.read(connection, "recent_search")
        if (_infoRecentSearch != _existingRecentSearch) {
            return ValidationResult(false, "recent_search(com.ralneza.muvix.core.database.entity.RecentSearch).\n Expected:\n" + _infoRecentSearch + "\n Found:\n" + _existingRecentSearch)
        }
        val _columnsBlockedSubject = LinkedHashMap<String, TableInfo.Column>()
        _columnsBlockedSubject.put("subjectId", tableColumn(1, "subjectId", "TEXT", null, true, 1))
        _columnsBlockedSubject.put("reason", tableColumn(0, "reason", "TEXT", null, true, 1))
        _columnsBlockedSubject.put("failCount", tableColumn(0, "failCount", "INTEGER", null, true, 1))
        _columnsBlockedSubject.put("blockedAt", tableColumn(0, "blockedAt", "INTEGER", null, true, 1))
        _columnsBlockedSubject.put("expiresAt", tableColumn(0, "expiresAt", "INTEGER", null, true, 1))
        val _foreignKeysBlockedSubject = LinkedHashSet<Nothing>()
        val _indicesBlockedSubject = LinkedHashSet<Nothing>()
        val _infoBlockedSubject = TableInfo("blocked_subject", _columnsBlockedSubject, _foreignKeysBlockedSubject, _indicesBlockedSubject)
        val _existingBlockedSubject = TableInfo.read(connection, "blocked_subject")
        if (_infoBlockedSubject != _existingBlockedSubject) {
            return ValidationResult(false, "blocked_subject(com.ralneza.muvix.core.database.entity.BlockedSubject).\n Expected:\n" + _infoBlockedSubject + "\n Found:\n" + _existingBlockedSubject)
        }
        // Reached only when all six tables matched, and a passing result carries a null message.
        return ValidationResult(true, null)
    }
}
