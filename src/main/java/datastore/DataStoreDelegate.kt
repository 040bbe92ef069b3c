package datastore

import android.content.Context
import callbacks.ProduceFileLambda
import handler.FileCorruptionHandler
import holder.DataStoreHolder
import holder.PathProducer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import lambdas.DefaultHandlerLambda
import okio.FileSystem
import storage.FileStorage
import storeimpl.CorruptionHandler
import storeimpl.MigrationInitTask
import storeimpl.StoreImpl

internal class DataStoreDelegate(
    internal val name: String,
    private val corruptionHandler: FileCorruptionHandler?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStoreHolder> {

    @Volatile
    private var cachedStore: DataStoreHolder? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStoreHolder {
        // Fast path without locking once built; @Volatile makes the stored holder visible to other
        // threads.
        val current = cachedStore
        if (current != null) {
            return current
        }
        // Double-checked: only the first caller builds the store.
        return synchronized(lock) {
            if (cachedStore == null) {
                // One cached store serves every Context, so it is built from the application
                // context rather than thisRef.
                val applicationContext = thisRef.applicationContext
                val handler: CorruptionHandler? = corruptionHandler
                val migrationsResult = produceMigrations(applicationContext)
                val produceFile = ProduceFileLambda(applicationContext, this, 22)
                val fileStorage = FileStorage(FileSystem.SYSTEM, PathProducer(produceFile))
                // Falls back to a default handler when none was supplied.
                val finalHandler: CorruptionHandler = handler ?: DefaultHandlerLambda(29)
                val initTasks = listOf(MigrationInitTask(migrationsResult, null))
                val store = StoreImpl(fileStorage, initTasks, finalHandler, scope)
                cachedStore = DataStoreHolder(DataStoreHolder(store))
            }
            // Non-null here: set just above or by an earlier caller holding the same lock.
            cachedStore!!
        }
    }
}
