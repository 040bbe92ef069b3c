package Z1

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's SharedSQLiteStatement under its shortened name, wrapping the real one: [b] its query,
 * [a] its database.
 */
class I_2(val real: SharedSQLiteStatement) {
    /** createQuery() */
    fun b(): String = bridge.Internals.call(real, "createQuery") as String

    val a: Database
        get() = Database(bridge.Internals.field(real, "database") as RoomDatabase)

    override fun equals(other: Any?) = other is I_2 && other.real == real

    override fun hashCode() = real.hashCode()

    /** RoomDatabase: [a] assertNotMainThread, [b] assertNotSuspendingTransaction, [i] its open helper. */
    class Database(val real: RoomDatabase) {
        fun a() = real.assertNotMainThread()

        fun b() = real.assertNotSuspendingTransaction()

        fun i() = OpenHelper(real.openHelper)
    }

    class OpenHelper(val real: SupportSQLiteOpenHelper) {
        val writableDatabase: SqlDatabase
            get() = SqlDatabase(real.writableDatabase)
    }

    /** SupportSQLiteDatabase: [i] compileStatement. */
    class SqlDatabase(val real: SupportSQLiteDatabase) {
        fun i(sql: String): SupportSQLiteStatement = real.compileStatement(sql)
    }
}
