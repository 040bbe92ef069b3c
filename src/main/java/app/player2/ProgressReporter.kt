package app.player2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Reports `(position, duration)` to the ViewModel every 15 s while playback
 * is active.
 */
class ProgressReporter(
    private val player: ExoPlayer,
    private val progressSink: PlayerViewModel,
) {

    suspend fun run() {
        while (true) {
            delay(15_000L)
            // Paused, buffering or ended playback is not reported; duration is passed unchanged,
            // so it may still be C.TIME_UNSET.
            if (player.isPlaying) {
                val position = player.currentPosition
                val duration = player.duration
                progressSink.saveProgress(position, duration)
            }
        }
    }
}
