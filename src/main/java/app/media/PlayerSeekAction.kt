package app.media

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer

/** The seek bar's change: the player seeks to that fraction of the known duration (kind 11). */
class PlayerSeekAction(
    private val player: ExoPlayer,
    private val durationState: MutableLongState,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        val duration = durationState.longValue
        if (duration > 0L) {
            player.seekTo((fraction * duration).toLong())
        }
    }
}
