package app.navigation

import app.storage.SystemPrefsEdit
import app.storage.StoreHolder
import app.prefs.SystemPrefsStore
import app.ui.composables.ColorSchemeUtil

/**
 * Runs the reload block against the loader's store.
 */
class AcceptDisclaimer(
    private val loader: SystemPrefsStore
) {
    suspend operator fun invoke() {
        // Each call wraps loader.store in a StoreHolder and builds a new SystemPrefsEdit(2, null).
        ColorSchemeUtil.runWithStore(StoreHolder.create(loader.store), SystemPrefsEdit(2, null))
    }
}
