package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import datastore.ContextNoOpCallback
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/** The app's own state, apart from the user's settings. */
val Context.systemDataStore: DataStore<Preferences> by DataStoreDelegate(
    "system_prefs",
    null,
    ContextNoOpCallback,
    CoroutineScope(Dispatchers.IO + SupervisorJob()),
)

/** When the global blocked list was last synced, in wall-clock milliseconds. */
val LAST_BLOCKLIST_SYNC = longPreferencesKey("last_blocklist_sync")

/** Whether the disclaimer has been accepted. */
val READY = booleanPreferencesKey("ready")

class SystemPrefsStore(val context: Context) {
    val store: DataStore<Preferences>
        get() = context.systemDataStore

    /** False until the disclaimer is accepted. */
    suspend fun getReady(): Boolean = store.data.first()[READY] ?: false
}
