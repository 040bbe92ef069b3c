package l2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper under its shortened name, wrapping the real one:
 * [l] its context, [m] the database name, [n] the callback, [o] whether the database goes under
 * noBackupFilesDir, [q] whether write-ahead logging is on.
 */
class h_2(val real: SupportSQLiteOpenHelper) {
    val l: Context
        get() = field("context") as Context
    val m: String?
        get() = field("name") as String?
    val n: SupportSQLiteOpenHelper.Callback
        get() = field("callback") as SupportSQLiteOpenHelper.Callback
    val o: Boolean
        get() = field("useNoBackupDirectory") as Boolean
    val q: Boolean
        get() = field("writeAheadLoggingEnabled") as Boolean

    private fun field(name: String) = bridge.Internals.field(real, name)

    override fun equals(other: Any?) = other is h_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
