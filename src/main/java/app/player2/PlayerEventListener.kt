/*
 * Turns Media3 player callbacks into ViewModel state, analytics events and crash reports. Play and
 * pause changes go straight into the shared playingState. Reaching the ended state records
 * completion. When findNextEpisode returns an episode, it also publishes an auto-next state and
 * starts a countdown coroutine in the ViewModel scope. Errors are logged, sent as a player_error
 * analytics event and recorded in Crashlytics.
 */
package app.player2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

/**
 * Bridges Media3 [Player.Listener] callbacks to ViewModel state.
 *
 * `onIsPlayingChanged` → mirror play/pause. `onPlaybackStateChanged` →
 * `STATE_ENDED` triggers the auto-play countdown. `onPlayerError` is logged
 * and reported to analytics and Crashlytics.
 */
class PlayerEventListener(
    private val viewModel: PlayerViewModel,
    private val playingState: androidx.compose.runtime.MutableState<Boolean>,
) : Player.Listener {

    override fun onIsPlayingChanged(playing: Boolean) {
        playingState.value = playing
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The name only feeds the debug log below; any state value outside the four known ones is
        // logged as UNKNOWN.
        val stateName = when (playbackState) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "UNKNOWN"
        }
        Logger.debug("│ State: $stateName")
        if (playbackState == Player.STATE_ENDED) {
            val seasonNum = viewModel.seasonState.value
            val episodeNum = viewModel.episodeState.value
            viewModel.analytics.trackContentComplete(seasonNum, episodeNum, viewModel.subjectId, viewModel.title)
            // Auto-play: check if next episode is available.
            val nextEp = viewModel.findNextEpisode()
            if (nextEp != null) {
                Logger.trace()
                val nextLabel = "S${nextEp.season}E${nextEp.episode}"
                // The state is set before the countdown job starts, so that job begins from five
                // seconds; season 2, episode 3 yields the label S2E3.
                viewModel.autoNextState.value = AutoNextState(isActive = true, secondsRemaining = 5, nextEpisode = nextEp, nextEpisodeLabel = nextLabel)
                // Cancelling the earlier job before replacing it keeps a repeated ENDED callback
                // from leaving two countdowns running.
                viewModel.autoNextJob?.cancel()
                viewModel.autoNextJob = viewModel.viewModelScope.launch(block = AutoPlayCountdownAction(viewModel))
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Logger.error(
            "Code: ${error.errorCodeName} — ${error.message}",
            error,
        )
        val errorType = error.errorCodeName
        val rawMessage = error.message ?: "unknown"
        val sourceUrl = viewModel.qualityUrlState.value
        val analytics = viewModel.analytics
        val subjectId = viewModel.subjectId
        val title = viewModel.title
        Logger.trace()
        val bundle = Bundle()
        bundle.putString("subject_id", subjectId)
        // Each string value is cut to at most 100 characters, so a 250-character source URL is
        // sent as its first 100.
        bundle.putString("title", title.take(100))
        bundle.putString("error_type", errorType)
        bundle.putString("error_message", rawMessage.take(100))
        bundle.putString("source_url", sourceUrl.take(100))
        analytics.firebaseAnalytics.logEvent("player_error", bundle)
        val crashlytics: FirebaseCrashlytics = analytics.crashlytics
        crashlytics.log("Player error: $errorType — $rawMessage")
        // Wrapping the message in an exception lets Crashlytics record it with the error type in
        // its text; the message is cut to 200 characters.
        crashlytics.recordException(RuntimeException("PlayerError[$errorType]: ${rawMessage.take(200)}"))
    }
}
