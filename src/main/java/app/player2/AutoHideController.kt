package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the controls overlay after 5 s when it is visible and [loadingState]
 * is set, unless [fullscreenState] says otherwise.
 */
class AutoHideController(
    private val visibleState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
) {

    suspend fun run() {
        // Checked once before waiting; changes during the 5 s do not stop the hide unless this
        // coroutine is cancelled.
        if (visibleState.value && loadingState.value && !isFullscreen(fullscreenState)) {
            delay(5_000L)
            visibleState.value = false
        }
    }
}

/** True while [fullscreenState] holds the overlay open, which keeps it from hiding. */
private fun isFullscreen(fullscreenState: MutableState<Boolean>): Boolean = fullscreenState.value
