package app.storage

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.READY
import kotlin.coroutines.Continuation

/** Edits of the app's system preferences, picked by kind: 2 records the disclaimer as accepted. */
class SystemPrefsEdit(val kind: Int, val completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            2 -> preferences[READY] = true
        }
    }
}
