package app.player

import app.ads.AdManager
import app.ads.ReadyState
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MovieLaunchCoroutine(
    val onBackClick: () -> Any?,
    val seriesInfo: Activity?,
    val interstitialManager: AdManager,
    val contentVertical: () -> Any?,
    val items: MutableState<Any?>,
    val subjectModel: State<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag stays true for the whole launch. The finally block resets it even on failure or
        // cancellation.
        items.value = true
        try {
            onBackClick()
            val activity = seriesInfo
            // Show the ad first when one is ready
            if (activity != null && subjectModel.value is ReadyState) {
                interstitialManager.showInterstitial(activity, "movie_play")
            }
            contentVertical()
        } finally {
            items.value = false
        }
    }

}
