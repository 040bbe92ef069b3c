package app.player2

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Polls the player's position / duration / buffered state every 500 ms.
 * A negative duration is reported as zero.
 */
class PositionPoller(
    private val player: ExoPlayer,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
    private val bufferedState: MutableLongState,
) {

    suspend fun run() {
        // Runs until its coroutine is cancelled; the first update comes 500 ms after start.
        while (true) {
            delay(500L)
            positionState.longValue = player.currentPosition
            // Duration is negative (C.TIME_UNSET) until known, so the UI sees zero instead.
            durationState.longValue = player.duration.coerceAtLeast(0L)
            bufferedState.longValue = player.bufferedPosition
        }
    }
}
