/*
 * Property delegate that lazily builds one Preferences DataStore per delegate instance the first
 * time it is read from a Context, then returns that same store on every later read. The build
 * resolves the application context, runs produceMigrations once, stores data in the file named by
 * name through Okio, and falls back to a no-op corruption handler when none is given. cachedStore
 * and lock together give double-checked initialization. The file-level suppression allows use of
 * DataStore types that are not visible outside their library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore

import android.content.Context
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toOkioPath

internal class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so that a store published inside the lock is seen by readers on the fast path
     * without locking.
     */
    @Volatile
    private var cachedStore: DataStore<Preferences>? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val current = cachedStore
        if (current != null) {
            return current
        }
        // Double-checked: only the first caller builds the store.
        return synchronized(lock) {
            if (cachedStore == null) {
                // Uses the application context so the store does not hold on to the Context it was
                // first read from.
                val applicationContext = thisRef.applicationContext
                val handler: CorruptionHandler<Preferences>? = corruptionHandler
                val migrationsResult = produceMigrations(applicationContext)
                val produceFile = { applicationContext.preferencesDataStoreFile(name) }
                val fileStorage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { produceFile().absoluteFile.toOkioPath() }
                val finalHandler: CorruptionHandler<Preferences> = handler ?: NoOpCorruptionHandler()
                val initTasks = listOf(DataMigrationInitializer.getInitializer(migrationsResult))
                val store = DataStoreImpl(fileStorage, initTasks, finalHandler, scope)
                cachedStore = PreferenceDataStore(PreferenceDataStore(store))
            }
            cachedStore!!
        }
    }
}
