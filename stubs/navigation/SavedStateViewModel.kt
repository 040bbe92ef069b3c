package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Navigation's NavBackStackEntry.SavedStateViewModel (private to navigation: the view model holding
 * an entry's SavedStateHandle), wrapping the real one: [handle] its handle.
 */
class SavedStateViewModel(val real: ViewModel) {
    val handle: SavedStateHandle
        get() = bridge.Internals.call(real, "getHandle") as SavedStateHandle

    override fun equals(other: Any?) = other is SavedStateViewModel && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** The real view model class. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val type = Class.forName("androidx.navigation.NavBackStackEntry\$SavedStateViewModel") as Class<ViewModel>
    }
}
