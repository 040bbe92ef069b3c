package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * A double tap on one half of the player: [mode] 0 (the left half) rewinds 10 s, any other mode
 * (the right half) skips 10 s ahead; [indicator] shows the jump until it is cleared.
 */
class DoubleTapSeek(
    private val player: ExoPlayer,
    private val indicator: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        if (mode == 0) {
            player.seekTo((player.currentPosition - PlayerAction.SEEK_MS).coerceAtLeast(0L))
            indicator.value = "\u23EA 10s"
        } else {
            player.seekTo(player.currentPosition + PlayerAction.SEEK_MS)
            indicator.value = "10s \u23E9"
        }
    }
}
