package app.navigation

import app.prefs.SystemPrefsStore

/**
 * Reads the stored flag and puts its negation into the UI state.
 */
class FlagToggleAction(
    private val state: S.Y_2,
    private val loader: SystemPrefsStore
) {
    suspend operator fun invoke() {
        // Only state receives the inverse; the stored flag is read but not written.
        val newValue = !loader.getReady()
        state.value = newValue
    }
}
