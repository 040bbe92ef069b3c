package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the gesture text after 800 ms; no-ops when the value is
 * already null.
 */
class TransientStateClearer(
    private val textState: MutableState<String?>,
) {

    suspend fun run() {
        if (textState.value != null) {
            delay(800L)
            // Also clears a text set during the 800 ms wait unless this coroutine is cancelled.
            textState.value = null
        }
    }
}
