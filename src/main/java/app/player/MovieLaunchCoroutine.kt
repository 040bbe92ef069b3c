/*
 * Coroutine body that starts a movie behind a launching flag. It sets the flag, runs the prepare
 * callback, shows a "movie_play" interstitial when an activity exists and the ad state is ready,
 * then runs the play callback.
 */
package app.player

import app.ads.AdManager
import app.ads.ReadyState
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MovieLaunchCoroutine(
    val onPrepare: () -> Any?,
    val activity: Activity?,
    val adManager: AdManager,
    val onPlay: () -> Any?,
    val launching: MutableState<Any?>,
    val adState: State<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launching.value = true
        try {
            onPrepare()
            // Show the ad first when one is ready
            if (activity != null && adState.value is ReadyState) {
                adManager.showInterstitial(activity, "movie_play")
            }
            onPlay()
        } finally {
            // Runs in finally, so the flag is cleared even if prepare, the ad or play throws, or
            // the coroutine is cancelled.
            launching.value = false
        }
    }

}
