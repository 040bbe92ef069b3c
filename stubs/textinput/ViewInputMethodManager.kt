package textinput

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Compose foundation's input-method manager for a view (InputMethodManagerImpl, internal to
 * Compose): [view] its view, [inputMethodManager] the platform InputMethodManager of its context.
 */
class ViewInputMethodManager(val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}
