/*
 * Receives load results for the interstitial slot, moving AdManager.interstitialState to
 * ReadyState on success, or to ErrorState on failure, when it also reports a failed event to the
 * tracker.
 */
package app.ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class InterstitialLoadListener(private val adManager: AdManager) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String) {
        Logger.debug()
        adManager.interstitialState.value = ReadyState
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        Logger.error()
        adManager.interstitialState.value = ErrorState(message)
        adManager.tracker.trackAd("failed", "interstitial", placementId, "load_failed")
    }
}
