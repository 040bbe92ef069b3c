package I

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Compose foundation's API 34 stylus-handwriting starter under its shortened name ([a] the instance). */
class j private constructor() {
    /** imm.startStylusHandwriting(view) */
    fun a(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)

    companion object {
        @JvmField
        val a = j()
    }
}
