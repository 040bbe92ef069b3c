/*
 * Binds homepage cache or favorite entities into INSERT OR REPLACE statements for Room, with the
 * table chosen by kind. Each entity's payload is encoded to a JSON string by the json instance on
 * the owner DAO's converter, then bound to the data column. Owner, entity and kind must agree.
 * Kind 0 expects a CacheDaoImpl owner with CachedHomepage entities, and any other kind expects a
 * FavoriteDaoImpl with Favorite entities. A mismatch throws ClassCastException in bind.
 */
package data.db.queries

import com.ralneza.muvix.core.database.entity.CachedHomepage
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// kind 0 binds CachedHomepage for a CacheDaoImpl owner, any other kind binds Favorite for a FavoriteDaoImpl owner.
class CachedEntityInsertAdapter(
    val owner: Any,
    val kind: Int,
) : EntityInsertAdapter<Any>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: Any,
    ) {
        when (kind) {
            0 -> {
                val homepage = entity as CachedHomepage
                // Parameter positions follow the column order in createQuery: id, data, updatedAt.
                statement.bindLong(1, homepage.id.toLong())
                val converters = (owner as CacheDaoImpl).converter
                val data = homepage.data
                // The serializer passed must match the payload type, because the data column
                // stores JSON text rather than the object.
                val _tmp: String = converters.json.encodeToString(HomepageResponse.serializer(), data)
                statement.bindText(2, _tmp)
                statement.bindLong(3, homepage.updatedAt)
            }
            else -> {
                val favorite = entity as Favorite
                statement.bindText(1, favorite.subjectId)
                val converters = (owner as FavoriteDaoImpl).converter
                val data = favorite.data
                // Favorites store a single SubjectItem as JSON, keyed by subjectId in position 1.
                val _tmp: String = converters.json.encodeToString(SubjectItem.serializer(), data)
                statement.bindText(2, _tmp)
                statement.bindLong(3, favorite.addedAt)
            }
        }
    }

    override fun createQuery(): String =
        when (kind) {
            // OR REPLACE makes a conflicting row be overwritten instead of aborting the insert.
            0 -> "INSERT OR REPLACE INTO `cached_homepage` (`id`,`data`,`updatedAt`) VALUES (?,?,?)"
            else -> "INSERT OR REPLACE INTO `favorite` (`subjectId`,`data`,`addedAt`) VALUES (?,?,?)"
        }
}
