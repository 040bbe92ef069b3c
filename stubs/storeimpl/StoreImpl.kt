package storeimpl

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import storage.FileStorage

/** DataStore's store implementation, handed on to PreferenceDataStoreFactory. */
@Suppress("UNCHECKED_CAST")
class StoreImpl(
    storage: FileStorage,
    initTasks: List<MigrationInitTask>,
    corruptionHandler: CorruptionHandler,
    scope: CoroutineScope,
) : DataStore<Preferences> by PreferenceDataStoreFactory.createWithPath(
    corruptionHandler.replaceFileHandler,
    initTasks.flatMap { it.migrations } as List<DataMigration<Preferences>>,
    scope,
    storage.producePath,
)
