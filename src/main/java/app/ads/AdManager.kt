/*
 * Drives a rewarded ad slot and an interstitial ad slot through the Unity Ads SDK, keeping each
 * slot's progress in a MutableStateFlow of AdState that the listener classes update. When the SDK
 * calls onInitializationComplete, both slots start loading. Load listeners then move a slot to
 * ReadyState or ErrorState. Show listeners record the outcome, report it to the tracker and start
 * the next load. A show needs ReadyState; interstitials are also spaced apart by lastShownTime,
 * and showAd suspends until the rewarded show listener resumes it.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsTracker
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

class AdManager(
    val context: Context,
    internal val tracker: AnalyticsTracker
) : IUnityAdsInitializationListener {

    /**
     * Written by RewardedLoadListener and RewardedShowListener; rewardedFlow exposes it read-only.
     */
    internal val rewardedState = MutableStateFlow<AdState>(IdleState)
    val rewardedFlow = rewardedState.asStateFlow()

    val interstitialState = MutableStateFlow<AdState>(IdleState)

    /**
     * Epoch milliseconds of the last interstitial start, set in
     * InterstitialShowListener.onUnityAdsShowStart; the initial 0 lets the first show pass the
     * spacing check.
     */
    internal var lastShownTime = 0L

    fun loadRewarded() {
        // Before initialization the rewarded slot reports an error, whereas loadInterstitial just
        // returns and leaves its state as it was.
        if (!UnityAds.isInitialized()) {
            rewardedState.value = ErrorState("Unity Ads not initialized")
            return
        }
        rewardedState.value = LoadingState
        UnityAds.load("reward-muvix", RewardedLoadListener(this))
    }

    fun loadInterstitial() {
        if (!UnityAds.isInitialized()) return
        interstitialState.value = LoadingState
        UnityAds.load("inter-muvix", InterstitialLoadListener(this))
    }

    fun showInterstitial(activity: Activity, source: String) {
        // At most one interstitial every five minutes
        if (System.currentTimeMillis() - lastShownTime < 300_000L) {
            Logger.debug()
            return
        }
        // Any state other than ReadyState drops the request without starting a load.
        if (interstitialState.value !is ReadyState) {
            Logger.warn()
            return
        }
        interstitialState.value = ShowingState
        UnityAds.show(activity, "inter-muvix", UnityAdsShowOptions(),
            InterstitialShowListener(this, source))
    }

    suspend fun showAd(activity: Activity, source: String) {
        if (rewardedState.value !is ReadyState) {
            Logger.warn()
            return
        }
        // Suspends until RewardedShowListener resumes it on completion or failure; if this
        // coroutine is cancelled first, the ad still plays and the listener skips the resume.
        suspendCancellableCoroutine<Unit> { continuation ->
            rewardedState.value = ShowingState
            UnityAds.show(activity, "reward-muvix", UnityAdsShowOptions(),
                RewardedShowListener(this, continuation, source))
        }
        // Reset the rewarded state once the ad has finished, unless the show listener has already
        // moved it on (its outcome, then the next load)
        rewardedState.compareAndSet(ShowingState, IdleState)
    }

    override fun onInitializationComplete() {
        Logger.debug()
        sdkInitialized.value = true
        loadRewarded()
        loadInterstitial()
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {
        Logger.error()
        tracker.trackAd("failed", "init", "sdk", "init_failed")
    }

    companion object {
        /**
         * Set once the SDK reports it is initialized; a banner composed before that reads it to
         * show then.
         */
        @JvmField
        val sdkInitialized = mutableStateOf(false)
    }
}
