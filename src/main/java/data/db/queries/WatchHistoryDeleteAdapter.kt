package data.db.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.ralneza.muvix.core.database.entity.WatchHistory

/** watch_history's delete adapter, by subjectId; WatchHistoryWrites runs the same delete itself. */
class WatchHistoryDeleteAdapter : EntityDeleteOrUpdateAdapter<WatchHistory>() {
    override fun createQuery(): String = "DELETE FROM `watch_history` WHERE `subjectId` = ?"

    override fun bind(statement: SQLiteStatement, entity: WatchHistory) = statement.bindText(1, entity.subjectId)
}
