package app.player

import app.ads.AdManager
import ads.AdState
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

class MovieLaunchCoroutine(
    val onBackClick: () -> Unit,
    val seriesInfo: Activity?,
    val interstitialManager: AdManager,
    val contentVertical: () -> Unit,
    val items: MutableState<Any?>,
    val subjectModel: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag stays true for the whole launch. The finally block resets it even on failure or
        // cancellation.
        items.value = true
        try {
            onBackClick()
            val activity = seriesInfo
            // Show the ad first when one is ready
            if (activity != null && subjectModel.value is AdState.Ready) {
                interstitialManager.showRewardedAd(activity, "movie_play")
            }
            contentVertical()
        } finally {
            items.value = false
        }
    }

}
