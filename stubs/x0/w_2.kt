package x0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Compose's pointer-input modifier under its shortened name. */
object w_2 {
    /** Modifier.pointerInput(key1, block): block restarts when key1 changes. */
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key1) { block(this) }
}
