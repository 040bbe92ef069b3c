package app.restore

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

/**
 * Registered under "androidx.savedstate.Restarter"; saves the names of the classes whose state
 * can be restored.
 */
class ClassesToRestoreProvider(registry: SavedStateRegistry) : SavedStateRegistry.SavedStateProvider {
    // Names of the classes whose state can be restored from the saved Bundle. They are stored as a
    // String list with key "classes_to_restore".
    val restoredClasses = LinkedHashSet<String>()

    init {
        // Registering a second provider under the same key throws IllegalArgumentException, so
        // only one instance may exist per registry.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        // Create a Bundle to store the classes names we can restore later
        val bundle = bundleOf()
        // The set keeps first-insertion order without duplicates; an empty set still saves an
        // empty list.
        bundle.putStringArrayList("classes_to_restore", ArrayList(restoredClasses))
        return bundle
    }
}
