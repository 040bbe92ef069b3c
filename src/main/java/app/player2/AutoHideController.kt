package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the controls overlay after 5 s when it is visible and [playingState]
 * is set, unless [keepVisibleState] says otherwise.
 */
class AutoHideController(
    private val visibleState: MutableState<Boolean>,
    private val playingState: MutableState<Boolean>,
    private val keepVisibleState: MutableState<Boolean>,
) {

    suspend fun run() {
        // Checked once before waiting; changes during the 5 s do not stop the hide unless this
        // coroutine is cancelled.
        if (visibleState.value && playingState.value && !isHeldOpen(keepVisibleState)) {
            delay(5_000L)
            visibleState.value = false
        }
    }
}

/** True while [keepVisibleState] holds the overlay open, which keeps it from hiding. */
private fun isHeldOpen(keepVisibleState: MutableState<Boolean>): Boolean = keepVisibleState.value
