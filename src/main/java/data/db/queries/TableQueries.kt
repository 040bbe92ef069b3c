package data.db.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The DAOs' queries that take no value, picked by kind: 21 clears the cached homepage, 22 clears
 * recent searches, 23 lists recent searches newest first, 24 lists watch history newest first, any
 * other kind clears watch history.
 */
class TableQueries(val kind: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        when (kind) {
            21 -> connection.execSQL("DELETE FROM cached_homepage")
            22 -> connection.execSQL("DELETE FROM recent_search")
            23 -> connection.prepare("SELECT * FROM recent_search ORDER BY timestamp DESC").use { readRecentSearches(it) }
            24 -> connection.prepare("SELECT * FROM watch_history ORDER BY watchedAt DESC").use { readWatchHistory(it) }
            else -> connection.execSQL("DELETE FROM watch_history")
        }
}
