package data.db.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ralneza.muvix.core.database.entity.CachedHomepage
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The DAOs' reads that decode stored JSON with their owner's converter, picked by kind: 9 the
 * newest cached homepage or null (owner a CacheDaoImpl), 15 a subject click handed to the owner
 * callback (the detail page's error list), 13 and 17 the descriptor builders of kotlinx.serialization's
 * PolymorphicSerializer (owner the serializer) and ObjectSerializer (owner the serializer), any other kind every
 * favourite newest first (owner a FavoriteDaoImpl).
 */
class JsonReads(val owner: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 15) return (owner as (Any?) -> Any?)(arg)
        if (kind == 13 || kind == 17) return describe(arg as ClassSerialDescriptorBuilder)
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

    @OptIn(InternalSerializationApi::class)
    private fun describe(builder: ClassSerialDescriptorBuilder) {
        if (kind == 13) {
            val serializer = owner as PolymorphicSerializer<*>
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
            )
            builder.annotations = bridge.Internals.field(serializer, "_annotations") as List<Annotation>
        } else {
            builder.annotations = bridge.Internals.field(owner, "_annotations") as List<Annotation>
        }
    }
}
