/*
 * Runs one watch history write on a connection. Kind 0 deletes the row whose subjectId matches the
 * entity. Any other kind passes the entity to the DAO's insert adapter.
 */
package data.db.queries

import com.ralneza.muvix.core.database.entity.WatchHistory
import androidx.sqlite.SQLiteConnection

// kind 0 deletes the entry by subjectId, any other kind inserts it.
class WatchHistoryWrites(
    val dao: WatchHistoryDaoImpl,
    val entity: WatchHistory?,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                // With a null entity, the delete branch does nothing.
                if (entity != null) {
                    connection.prepare("DELETE FROM `watch_history` WHERE `subjectId` = ?").use { statement ->
                        statement.bindText(1, entity.subjectId)
                        statement.step()
                    }
                    // changes() reads how many rows the DELETE just run on this connection
                    // removed.
                    connection.prepare("SELECT changes()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
            }
            else -> dao.adapter.insert(connection, entity)
        }
    }
}
