package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The preferences store a block edits. */
object StoreHolder {
    @JvmStatic
    fun create(store: DataStore<Preferences>): DataStore<Preferences> = store
}
