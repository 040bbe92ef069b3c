package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the subtitle message after 1.5 s.
 *
 * No-op when the message is null.
 */
class TransientMessageClearer(
    private val messageState: MutableState<String?>,
) {

    suspend fun run() {
        if (messageState.value != null) {
            delay(1_500L)
            // Clears whatever is set after the wait, including a newer message, unless cancelled
            // first.
            messageState.value = null
        }
    }
}
