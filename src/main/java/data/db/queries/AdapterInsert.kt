package data.db.queries

import androidx.sqlite.SQLiteConnection

/**
 * The DAOs' inserts through their insert adapters, picked by kind: 3 a blocked subject, 4 the
 * cached homepage, 5 a favourite, any other kind a recent search. dao must be the matching DAO.
 */
class AdapterInsert(val dao: Any, val entity: Any, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            3 -> (dao as BlockedSubjectDaoImpl).adapter.insert(connection, entity)
            4 -> (dao as CacheDaoImpl).adapter.insert(connection, entity)
            5 -> (dao as FavoriteDaoImpl).adapter.insert(connection, entity)
            else -> (dao as SearchDaoImpl).adapter.insert(connection, entity)
        }
    }
}
