package data.db.queries

import androidx.sqlite.SQLiteConnection

/**
 * The DAOs' queries on one key, picked by kind: 1 tells whether the subject is a favourite, 2
 * removes the favourite, 3 removes the recent search, any other kind reads the subject's watch
 * history entry or null.
 */
class KeyQueries(val key: String, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val sql =
            when (kind) {
                1 -> "SELECT EXISTS(SELECT 1 FROM favorite WHERE subjectId = ?)"
                2 -> "DELETE FROM favorite WHERE subjectId = ?"
                3 -> "DELETE FROM recent_search WHERE `query` = ?"
                else -> "SELECT * FROM watch_history WHERE subjectId = ?"
            }
        return connection.prepare(sql).use { stmt ->
            stmt.bindText(1, key)
            when (kind) {
                1 -> stmt.step() && stmt.getLong(0) != 0L
                2, 3 -> stmt.step().let { Unit }
                else -> readWatchHistory(stmt).firstOrNull()
            }
        }
    }
}
