package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Room's database builder under another name, with its migration settings as fields. */
object DatabaseFactory {
    fun <T : RoomDatabase> newBuilder(context: Context, klass: Class<T>, name: String) = Builder(context, klass, name)

    class Builder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
        var requireMigration = true
        var allowDestructiveMigration = false
        var dropAllTables = false

        fun build(): T {
            val builder = Room.databaseBuilder(context, klass, name)
            if (!requireMigration || allowDestructiveMigration) {
                builder.fallbackToDestructiveMigration(dropAllTables)
            }
            return builder.build()
        }
    }
}
