package N1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/**
 * Navigation's NavBackStackEntry under its shortened name, wrapping the real entry: [m] its
 * destination, [q] its id, [s] its state (arguments and saved state).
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

        /** the saved-state registry controller */
        val h: Saver
            get() = Saver(entry)
    }

    class Saver(private val entry: NavBackStackEntry) {
        /** performSave */
        fun c(outBundle: Bundle) = entry.saveState(outBundle)
    }
}
