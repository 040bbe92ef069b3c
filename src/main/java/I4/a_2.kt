package I4

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ralneza.muvix.core.database.entity.CachedHomepage
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import data.db.queries.CacheDaoImpl
import data.db.queries.FavoriteDaoImpl
import data.db.queries.readFavorites

/**
 * The DAOs' reads that decode stored JSON with their owner's converter, picked by kind: 9 the
 * newest cached homepage or null (owner a CacheDaoImpl), 15 a subject click handed to the owner
 * callback (the detail page's error list), any other kind every favourite newest first (owner a
 * FavoriteDaoImpl).
 */
class a_2(val owner: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 15) return (owner as (Any?) -> Any?)(arg)
        val connection = arg as SQLiteConnection
        return when (kind) {
            9 -> connection.prepare("SELECT * FROM cached_homepage ORDER BY updatedAt DESC LIMIT 1").use { stmt ->
                val id = getColumnIndexOrThrow(stmt, "id")
                val data = getColumnIndexOrThrow(stmt, "data")
                val updatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
                if (stmt.step()) {
                    val json = (owner as CacheDaoImpl).converter.json
                    CachedHomepage(
                        stmt.getLong(id).toInt(),
                        json.decodeFromString(HomepageResponse.serializer(), stmt.getText(data)),
                        stmt.getLong(updatedAt),
                    )
                } else {
                    null
                }
            }
            else -> connection.prepare("SELECT * FROM favorite ORDER BY addedAt DESC").use {
                readFavorites(it, (owner as FavoriteDaoImpl).converter.json)
            }
        }
    }
}
