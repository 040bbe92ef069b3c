package g2

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner

/** SavedState's SavedStateRegistryOwner under its shortened name, wrapping the real one. */
class g_2(val real: SavedStateRegistryOwner) {
    val lifecycle: Observed
        get() = Observed(real.lifecycle)

    override fun equals(other: Any?) = other is g_2 && other.real == real

    override fun hashCode() = real.hashCode()

    /** A Lifecycle: [a] addObserver. */
    class Observed(val real: Lifecycle) {
        fun a(observer: b_2) = real.addObserver(observer.real)
    }
}
