/*
 * Runs one of two blocked_subject statements, chosen by kind, and returns either a list of subject
 * ids or Unit. Callers must cast the Any result according to the kind they passed.
 */
package data.db.queries

import androidx.sqlite.SQLiteConnection

// kind 0 lists the actively blocked subject ids, any other kind deletes expired entries.
class BlockedSubjectQueries(
    val now: Long,
    val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        when (kind) {
            0 -> {
                // A subject counts only with at least three failures and an expiry after now:
                // failCount 2 is left out however late it expires, and failCount 3 with expiresAt
                // equal to now is also left out.
                val stmt = connection.prepare(
                    "SELECT subjectId FROM blocked_subject WHERE failCount >= 3 AND expiresAt > ?",
                )
                val result: MutableList<String>
                try {
                    stmt.bindLong(1, now)
                    result = ArrayList()
                    while (stmt.step()) {
                        result.add(stmt.getText(0))
                    }
                } finally {
                    stmt.close()
                }
                return result
            }
            else -> {
                // The test is strict less-than, so a row that expires exactly at now is neither
                // listed by kind 0 nor deleted here.
                val stmt = connection.prepare("DELETE FROM blocked_subject WHERE expiresAt < ?")
                try {
                    stmt.bindLong(1, now)
                    // A single step runs the DELETE; no row count is read back.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
        }
    }
}
