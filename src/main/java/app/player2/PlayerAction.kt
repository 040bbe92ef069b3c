package app.player2

import androidx.media3.exoplayer.ExoPlayer

/** The overlay's centre buttons, by kind: 0 rewinds 10 s, 1 plays or pauses, any other kind skips 10 s ahead. */
class PlayerAction(
    private val player: ExoPlayer,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> player.seekTo((player.currentPosition - SEEK_MS).coerceAtLeast(0L))
            1 -> if (player.isPlaying) player.pause() else player.play()
            else -> player.seekTo(player.currentPosition + SEEK_MS)
        }
    }

    companion object {
        const val SEEK_MS = 10_000L
    }
}
