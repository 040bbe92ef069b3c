package app.ui.composables

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Screen helpers. */
object ColorSchemeUtil {
    /** DataStore's edit: block changes the preferences in one transaction. */
    @JvmStatic
    suspend fun runWithStore(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(block)
}
