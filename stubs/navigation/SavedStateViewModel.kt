package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Navigation's NavBackStackEntry.SavedStateViewModel (the view model holding an entry's
 * SavedStateHandle) under its shortened name, wrapping the real one: [a] its handle.
 */
class SavedStateViewModel(val real: ViewModel) {
    val a: SavedStateHandle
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
