/*
 * Turns the rows of prepared SQLite statements into WatchHistory, Favorite and RecentSearch values
 * for KeyQueries, TableQueries and JsonReads. Each reader finds its column indices once and then
 * steps through every remaining row, so the caller's statement decides which rows come back. The
 * callers open and close the statement with use.
 */
package data.db.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.core.database.entity.WatchHistory
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.serialization.json.Json

/** Reads every remaining row of a watch_history query. */
internal fun readWatchHistory(stmt: SQLiteStatement): List<WatchHistory> {
    // Indices are found by name, so SELECT * works whatever the table's column order; a missing
    // column throws before any row is read.
    val subjectId = getColumnIndexOrThrow(stmt, "subjectId")
    val title = getColumnIndexOrThrow(stmt, "title")
    val coverUrl = getColumnIndexOrThrow(stmt, "coverUrl")
    val positionMs = getColumnIndexOrThrow(stmt, "positionMs")
    val durationMs = getColumnIndexOrThrow(stmt, "durationMs")
    val watchedAt = getColumnIndexOrThrow(stmt, "watchedAt")
    val result = ArrayList<WatchHistory>()
    // With no rows the loop never runs and the list is empty; for a single lookup KeyQueries takes
    // firstOrNull of it.
    while (stmt.step()) {
        // Only coverUrl is checked for null; the other columns are read as they are stored.
        result.add(
            WatchHistory(
                stmt.getText(subjectId),
                stmt.getText(title),
                if (stmt.isNull(coverUrl)) null else stmt.getText(coverUrl),
                stmt.getLong(positionMs),
                stmt.getLong(durationMs),
                stmt.getLong(watchedAt),
            ),
        )
    }
    return result
}

/** Reads every remaining row of a favorite query; the subject is stored as JSON. */
internal fun readFavorites(stmt: SQLiteStatement, json: Json): List<Favorite> {
    val subjectId = getColumnIndexOrThrow(stmt, "subjectId")
    val data = getColumnIndexOrThrow(stmt, "data")
    val addedAt = getColumnIndexOrThrow(stmt, "addedAt")
    val result = ArrayList<Favorite>()
    while (stmt.step()) {
        // data holds a SubjectItem as JSON text, decoded with the caller's Json; one malformed row
        // throws and ends the whole read.
        result.add(
            Favorite(
                stmt.getText(subjectId),
                json.decodeFromString(SubjectItem.serializer(), stmt.getText(data)),
                stmt.getLong(addedAt),
            ),
        )
    }
    return result
}

/** Reads every remaining row of a recent_search query. */
internal fun readRecentSearches(stmt: SQLiteStatement): List<RecentSearch> {
    val query = getColumnIndexOrThrow(stmt, "query")
    val timestamp = getColumnIndexOrThrow(stmt, "timestamp")
    val result = ArrayList<RecentSearch>()
    while (stmt.step()) {
        result.add(RecentSearch(stmt.getText(query), stmt.getLong(timestamp)))
    }
    return result
}
