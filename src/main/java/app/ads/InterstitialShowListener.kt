/*
 * Follows one interstitial show started by AdManager.showInterstitial and reports impression,
 * click and outcome events to the tracker, tagged with the caller's source. The show start stamps
 * lastShownTime, which holds back the next show for five minutes. Completion or failure moves
 * interstitialState out of ShowingState and immediately loads the next ad.
 */
package app.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import logging.Logger

class InterstitialShowListener(
    private val adManager: AdManager,
    private val source: String
) : IUnityAdsShowListener {

    override fun onUnityAdsShowStart(placementId: String) {
        Logger.debug()
        adManager.lastShownTime = System.currentTimeMillis()
        adManager.tracker.trackAd("impression", "interstitial", placementId, source)
    }

    override fun onUnityAdsShowClick(placementId: String) {
        adManager.tracker.trackAd("clicked", "interstitial", placementId, source)
    }

    override fun onUnityAdsShowComplete(
        placementId: String,
        completionState: UnityAds.UnityAdsShowCompletionState
    ) {
        Logger.debug()
        adManager.interstitialState.value = IdleState

        // Any completion state other than COMPLETED is reported as skipped.
        val event = if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED)
            "completed"
        else
            "skipped"
        adManager.tracker.trackAd(event, "interstitial", placementId, source)
        adManager.loadInterstitial()
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        Logger.error()
        adManager.interstitialState.value = ErrorState(message)
        // Failures are tagged show_failed instead of the source.
        adManager.tracker.trackAd("failed", "interstitial", placementId, "show_failed")
        adManager.loadInterstitial()
    }
}
