@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package app.restore

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import app.search.NavControllerFactory

/**
 * Restores the app's navigation controller for context from its saved state (kind 5): a new
 * controller, as NavControllerFactory builds it, given the saved Bundle. The saver (Lambda2Dispatch
 * kind 3) writes each back stack entry as a Bundle; this navigation library reads them as
 * NavBackStackEntryState parcelables, so they are turned into those first.
 */
class ContextRestorer(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val controller = NavControllerFactory(context, 2).invoke() as NavHostController
        controller.restoreState((saved as Bundle?)?.let { navigationState(it) })
        return controller
    }

    /** The saved state with every saved back stack as entry states. */
    private fun navigationState(saved: Bundle): Bundle {
        val state = Bundle(saved)
        for (key in saved.keySet()) {
            if (key == BACK_STACK || key.startsWith(BACK_STACK_STATES_PREFIX)) {
                val entries = saved.getParcelableArrayList<Bundle>(key) ?: continue
                state.putParcelableArray(key, entries.map { entryState(it) }.toTypedArray())
            }
        }
        return state
    }

    /** One saved entry as the entry state it was saved from (id, destination, arguments, saved state). */
    private fun entryState(entry: Bundle): Parcelable {
        val parcel = Parcel.obtain()
        try {
            parcel.writeString(entry.getString("nav-entry-state:id"))
            parcel.writeInt(entry.getInt("nav-entry-state:destination-id"))
            parcel.writeBundle(entry.getBundle("nav-entry-state:args"))
            parcel.writeBundle(entry.getBundle("nav-entry-state:saved-state") ?: Bundle())
            parcel.setDataPosition(0)
            return NavBackStackEntryState(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private companion object {
        const val BACK_STACK = "android-support-nav:controller:backStack"
        const val BACK_STACK_STATES_PREFIX = "android-support-nav:controller:backStackStates:"
    }
}
