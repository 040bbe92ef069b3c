/*
 * Binds BlockedSubject, RecentSearch or WatchHistory entities, selected by kind, into the matching
 * INSERT OR REPLACE statement for Room. bind and createQuery must branch on the same kind, because
 * each bind fills its query's placeholders by position, one for one. An entity of the wrong type
 * for the kind throws ClassCastException.
 */
package data.db.queries

import com.ralneza.muvix.core.database.entity.BlockedSubject
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.core.database.entity.WatchHistory
import androidx.sqlite.SQLiteStatement

// kind 0 binds BlockedSubject, 1 binds RecentSearch, any other kind binds WatchHistory.
class EntityInsertAdapter(
    val kind: Int,
) : androidx.room.EntityInsertAdapter<Any>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: Any,
    ) {
        when (kind) {
            0 -> {
                val subject = entity as BlockedSubject
                statement.bindText(1, subject.subjectId)
                statement.bindText(2, subject.reason)
                // failCount is widened from Int to Long because bindLong is the integer binding.
                statement.bindLong(3, subject.failCount.toLong())
                statement.bindLong(4, subject.blockedAt)
                statement.bindLong(5, subject.expiresAt)
            }
            1 -> {
                val search = entity as RecentSearch
                statement.bindText(1, search.query)
                // The recent_search statement has only two placeholders, query then timestamp.
                statement.bindLong(2, search.timestamp)
            }
            else -> {
                val history = entity as WatchHistory
                statement.bindText(1, history.subjectId)
                statement.bindText(2, history.title)
                val coverUrl = history.coverUrl
                // coverUrl is the only nullable value bound here, so null goes through bindNull
                // and the column is stored as SQL NULL.
                if (coverUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, coverUrl)
                }
                // Position, duration and watch time are bound as raw Long values with no unit
                // conversion.
                statement.bindLong(4, history.positionMs)
                statement.bindLong(5, history.durationMs)
                statement.bindLong(6, history.watchedAt)
            }
        }
    }

    override fun createQuery(): String =
        when (kind) {
            0 -> "INSERT OR REPLACE INTO `blocked_subject` (`subjectId`,`reason`,`failCount`,`blockedAt`,`expiresAt`) VALUES (?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `recent_search` (`query`,`timestamp`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `watch_history` (`subjectId`,`title`,`coverUrl`,`positionMs`,`durationMs`,`watchedAt`) VALUES (?,?,?,?,?,?)"
        }
}
