/*
 * Follows one rewarded show started by AdManager.showAd and ends the suspension there. Completion
 * sets CompletedState or UserSkippedState, and failure sets ErrorState. Either path reports to the
 * tracker, calls loadRewarded and then resumes the waiting coroutine.
 */
package app.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import logging.Logger

class RewardedShowListener(
    private val adManager: AdManager,
    private val continuation: CancellableContinuation<Unit>,
    private val source: String
) : IUnityAdsShowListener {

    override fun onUnityAdsShowStart(placementId: String) {
        Logger.debug()
        adManager.tracker.trackAd("impression", "rewarded", placementId, source)
    }

    override fun onUnityAdsShowClick(placementId: String) {
        adManager.tracker.trackAd("clicked", "rewarded", placementId, source)
    }

    override fun onUnityAdsShowComplete(
        placementId: String,
        completionState: UnityAds.UnityAdsShowCompletionState
    ) {
        Logger.debug()
        adManager.rewardedState.value =
            if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED)
                CompletedState
            else
                UserSkippedState
        adManager.tracker.trackAd(
            if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) "completed" else "skipped",
            "rewarded",
            placementId,
            source
        )
        // loadRewarded at once replaces the outcome state with LoadingState, or with ErrorState
        // when the SDK is uninitialized, so the outcome state is short-lived. Because this runs
        // before the resume, the compareAndSet in showAd finds no ShowingState and keeps the newer
        // state.
        adManager.loadRewarded()
        // The isActive check keeps a second callback, or one arriving after cancellation, from
        // resuming the continuation again.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        Logger.error()
        adManager.rewardedState.value = ErrorState(message)
        adManager.tracker.trackAd("failed", "rewarded", placementId, "show_failed")
        adManager.loadRewarded()
        if (continuation.isActive) continuation.resume(Unit)
    }
}
