package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose's focusRequester modifier under its shortened name. */
object a_2 {
    /** Modifier.focusRequester(focusRequester) */
    @JvmStatic
    fun a(focusRequester: FocusRequester): Modifier = Modifier.focusRequester(focusRequester)
}
