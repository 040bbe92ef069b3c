package app.navigation

import androidx.compose.runtime.MutableState
import app.prefs.SystemPrefsStore

/**
 * Reads the stored flag and puts its negation into the UI state.
 */
class ReadyFlagReader(
    private val state: MutableState<Any?>,
    private val store: SystemPrefsStore
) {
    suspend operator fun invoke() {
        // Only state receives the inverse; the stored flag is read but not written.
        val newValue = !store.getReady()
        state.value = newValue
    }
}
