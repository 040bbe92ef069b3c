package I

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Compose foundation's input-method manager for a view under its shortened name: [m] the view,
 * [y] the platform InputMethodManager of its context.
 */
class v_2(@JvmField val m: Any) {
    fun y(): InputMethodManager = (m as View).context.getSystemService(InputMethodManager::class.java)!!
}
