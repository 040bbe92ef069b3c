package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the transient caption after 800 ms; no-ops when the value is
 * already null.
 */
class TransientStateClearer(
    private val captionState: MutableState<String?>,
) {

    suspend fun run() {
        if (captionState.value != null) {
            delay(800L)
            // Also clears a caption set during the 800 ms wait unless this coroutine is cancelled.
            captionState.value = null
        }
    }
}
