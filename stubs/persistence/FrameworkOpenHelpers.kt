package persistence

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/*
 * What sqlite-framework's FrameworkSQLiteOpenHelper keeps to itself: its context, its callback,
 * whether the database goes under noBackupFilesDir and whether write-ahead logging is on (private
 * fields), and its OpenHelper (not public).
 */

val SupportSQLiteOpenHelper.context: Context
    get() = field("context") as Context

val SupportSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback
    get() = field("callback") as SupportSQLiteOpenHelper.Callback

val SupportSQLiteOpenHelper.useNoBackupDirectory: Boolean
    get() = field("useNoBackupDirectory") as Boolean

val SupportSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean
    get() = field("writeAheadLoggingEnabled") as Boolean

private fun SupportSQLiteOpenHelper.field(name: String) = bridge.Internals.field(this, name)

/**
 * FrameworkSQLiteOpenHelper.OpenHelper: an SQLiteOpenHelper for [name] that hands its configure,
 * create, upgrade, downgrade and open steps to [callback] with the database wrapped for it.
 */
fun frameworkOpenHelper(context: Context, name: String?, dbRef: sqlite.DBRefHolder, callback: SupportSQLiteOpenHelper.Callback) =
    bridge.Internals.construct(
        "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper", context, name, dbRef.real, callback, false,
    ) as SQLiteOpenHelper
