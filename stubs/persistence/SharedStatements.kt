package persistence

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * What Room's SharedSQLiteStatement keeps to itself: [createQuery] its query (protected) and
 * [database] its database (a private field).
 */
object SharedStatements {
    @JvmStatic
    fun createQuery(statement: SharedSQLiteStatement): String = bridge.Internals.call(statement, "createQuery") as String

    @JvmStatic
    fun database(statement: SharedSQLiteStatement): RoomDatabase =
        bridge.Internals.field(statement, "database") as RoomDatabase
}
