@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.Recreator

/**
 * SavedState's Recreator under its shortened name: the observer that, once the owner is created,
 * recreates the components registered to be recreated.
 */
class b_2(owner: g_2) {
    val real: LifecycleEventObserver = Recreator(owner.real)
}
