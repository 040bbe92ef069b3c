package persistence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Room's EntityInsertAdapter, with its bind step named insert and its insert named insertOne. */
abstract class EntityInsertionAdapter<T> : EntityInsertAdapter<T>() {
    abstract fun insert(statement: SQLiteStatement, entity: T)

    public abstract override fun createQuery(): String

    override fun bind(statement: SQLiteStatement, entity: T) = insert(statement, entity)

    fun insertOne(connection: SQLiteConnection, entity: T?) = insert(connection, entity)
}
