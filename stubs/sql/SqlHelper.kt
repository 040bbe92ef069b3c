package sql

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

/** Room's schema helpers under a shorter name. */
object SqlHelper {
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.sqliteExecSQL(sql)

    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
