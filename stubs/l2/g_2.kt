package l2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper (not public) under its shortened name:
 * an SQLiteOpenHelper for [name] whose configure, create, upgrade, downgrade and open steps are the
 * real OpenHelper's, which hands them to [callback] with the database wrapped for it.
 */
class g_2(context: Context, name: String?, dbRef: sqlite.DBRefHolder, callback: SupportSQLiteOpenHelper.Callback) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    private val real = bridge.Internals.construct(
        "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper", context, name, dbRef.real, callback, false,
    ) as SQLiteOpenHelper

    override fun onConfigure(db: SQLiteDatabase) = real.onConfigure(db)

    override fun onCreate(db: SQLiteDatabase) = real.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = real.onUpgrade(db, oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = real.onDowngrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = real.onOpen(db)
}
