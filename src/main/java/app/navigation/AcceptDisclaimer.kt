package app.navigation

import app.storage.SystemPrefsEdit
import app.storage.StoreHolder
import app.prefs.SystemPrefsStore
import app.ui.composables.ScreenHelpers

/**
 * Records the disclaimer as accepted in the loader's store (SystemPrefsEdit kind 2).
 */
class AcceptDisclaimer(
    private val loader: SystemPrefsStore
) {
    suspend operator fun invoke() {
        // Each call wraps loader.store in a StoreHolder and builds a new SystemPrefsEdit(2, null).
        ScreenHelpers.runWithStore(StoreHolder.create(loader.store), SystemPrefsEdit(2, null))
    }
}
