package N1

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/**
 * Navigation's NavBackStackEntry under its shortened name, wrapping the real entry: [m] its
 * destination, [q] its id, [s] its state (arguments, saved state, lifecycle, view-model factory).
 */
class j(val real: NavBackStackEntry) {
    val m: v_2
        get() = v_2.of(real.destination)

    val q: String
        get() = real.id

    val s: State
        get() = State(real)

    override fun equals(other: Any?) = other is j && other.real == real

    override fun hashCode() = real.hashCode()

    class State(private val entry: NavBackStackEntry) {
        /** arguments */
        fun a(): Bundle? = entry.arguments

        /** the entry as the owner of its view models */
        val a_3: NavBackStackEntry
            get() = entry

        /** whether the saved-state registry is attached */
        val i: Boolean
            get() = bridge.Internals.field(entry, "savedStateRegistryAttached") as Boolean

        /** the lifecycle; [LifecycleState.d] its current state */
        val j: LifecycleState
            get() = LifecycleState(entry.lifecycle.currentState)

        /** the default view-model factory (SavedStateViewModelFactory), made on first use */
        val m: Lazy<*>
            get() = bridge.Internals.field(entry, "defaultFactory\$delegate") as Lazy<*>

        /** the saved-state registry controller */
        val h: Saver
            get() = Saver(entry)
    }

    class LifecycleState(val d: Lifecycle.State)

    class Saver(private val entry: NavBackStackEntry) {
        /** performSave */
        fun c(outBundle: Bundle) = entry.saveState(outBundle)
    }
}
