/*
 * Looks up the blocked_subject row for one subject whose block has not yet expired at the given
 * time, and maps it to a BlockedSubject. It is a function object run against an open SQLite
 * connection. It prepares the statement, binds the id and the time, and resolves column indexes by
 * name. It then reads at most one row and closes the statement whether or not anything throws.
 */
package data.db.queries

import com.ralneza.muvix.core.database.entity.BlockedSubject
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

class BlockedSubjectLookup(
    val subjectId: String,
    val now: Long,
) : (SQLiteConnection) -> BlockedSubject? {
    override fun invoke(connection: SQLiteConnection): BlockedSubject? {
        // The time test is strict, so a row that expires exactly at now counts as expired: with
        // now 1000, a row with expiresAt 1000 gives null.
        val stmt = connection.prepare(
            "SELECT * FROM blocked_subject WHERE subjectId = ? AND expiresAt > ?",
        )
        val _result: BlockedSubject?
        try {
            stmt.bindText(1, subjectId)
            stmt.bindLong(2, now)
            // Indexes are found by column name, not assumed from the SELECT * order, so a missing
            // column throws here instead of reading the wrong field.
            val _cursorIndexOfSubjectId = getColumnIndexOrThrow(stmt, "subjectId")
            val _cursorIndexOfReason = getColumnIndexOrThrow(stmt, "reason")
            val _cursorIndexOfFailCount = getColumnIndexOrThrow(stmt, "failCount")
            val _cursorIndexOfBlockedAt = getColumnIndexOrThrow(stmt, "blockedAt")
            val _cursorIndexOfExpiresAt = getColumnIndexOrThrow(stmt, "expiresAt")
            _result =
                if (stmt.step()) {
                    val _tmpSubjectId: String
                    _tmpSubjectId = stmt.getText(_cursorIndexOfSubjectId)
                    val _tmpReason: String
                    _tmpReason = stmt.getText(_cursorIndexOfReason)
                    val _tmpFailCount: Int
                    // failCount is read as a 64-bit integer and narrowed to Int.
                    _tmpFailCount = stmt.getLong(_cursorIndexOfFailCount).toInt()
                    val _tmpBlockedAt: Long
                    _tmpBlockedAt = stmt.getLong(_cursorIndexOfBlockedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = stmt.getLong(_cursorIndexOfExpiresAt)
                    BlockedSubject(_tmpSubjectId, _tmpReason, _tmpFailCount, _tmpBlockedAt, _tmpExpiresAt)
                } else {
                    null
                }
        } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            stmt.close()
        }
        return _result
    }
}
