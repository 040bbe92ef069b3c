/*
 * Reloads the player when viewModel.videoUrl differs from the last loaded URL, or on the first
 * load, then seeks and plays. It is itself a suspending function of a CoroutineScope and shares
 * mediaUriState and isFirstLoadState with its caller, writing only the URI.
 */
package app.player2

import android.app.Activity
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import app.ads.AdManager
import logging.Logger

import kotlinx.coroutines.CoroutineScope

class EpisodeSwitchEffect(
    private val viewModel: PlayerViewModel,
    private val player: ExoPlayer,
    private val activity: Activity?,
    private val mediaUriState: MutableState<String>,
    private val isFirstLoadState: MutableState<Boolean>,
    private val adManager: AdManager
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing happens unless the stored URI differs from viewModel.videoUrl, or this is the first
     * load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val uriState: MutableState<String> = mediaUriState
        if (uriState.value != viewModel.videoUrl || isFirstLoadState.value) {
            val mediaPlayer: Player = player

            // A switched episode starts from the beginning, otherwise playback resumes
            val startPosition = if (isFirstLoadState.value) {
                0L
            } else {
                // Read before setMediaItem, because ExoPlayer resets the position when the item is
                // replaced.
                mediaPlayer.currentPosition
            }
            // Stored before parsing, so the item uses the new URL and a later run with the same
            // URL skips the reload unless the first-load flag is still set.
            uriState.value = viewModel.videoUrl
            mediaPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(uriState.value)))
            mediaPlayer.prepare()
            mediaPlayer.seekTo(startPosition)
            mediaPlayer.play()

            // The pending flag is cleared and the ad shown only on the first load, and the ad also
            // needs a non-null activity.
            if (isFirstLoadState.value) {
                viewModel.pendingEpisodeSwitch.value = false
                Logger.logger.log()
                val host = activity
                if (host != null) {
                    adManager.showAd(host, "series_episode_switch")
                }

            } else {
                Logger.logger.log()
            }
        }
    }
}
