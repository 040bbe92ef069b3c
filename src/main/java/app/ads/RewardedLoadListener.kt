/*
 * Receives load results for the rewarded slot, setting AdManager.rewardedState to ReadyState,
 * which showAd requires, or to ErrorState and sending a failed event to the tracker.
 */
package app.ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class RewardedLoadListener(private val adManager: AdManager) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String) {
        Logger.debug()
        adManager.rewardedState.value = ReadyState
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        Logger.error()
        adManager.rewardedState.value = ErrorState(message)
        adManager.tracker.trackAd("failed", "rewarded", placementId, "load_failed")
    }
}
