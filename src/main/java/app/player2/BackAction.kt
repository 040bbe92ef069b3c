package app.player2

import android.app.Activity
import androidx.media3.exoplayer.ExoPlayer
import app.ads.AdManager

/**
 * The overlay's back button: the position is saved to watch history and playback paused, an
 * interstitial may show (the ad manager keeps its own cooldown), then the screen is left.
 */
class BackAction(
    private val viewModel: PlayerViewModel,
    private val player: ExoPlayer,
    private val activity: Activity?,
    private val onBack: () -> Unit,
    private val adManager: AdManager,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveProgress(player.currentPosition, player.duration)
        player.pause()
        if (activity != null) {
            adManager.showInterstitial(activity, "player_back")
        }
        onBack()
    }
}
