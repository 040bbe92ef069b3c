package sqlite

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder (private to the library): the holder of
 * an open helper's wrapped database; [real] is the library's own holder, made with no database yet.
 */
class DBRefHolder {
    val real: Any = bridge.Internals.construct("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder", null)
}
