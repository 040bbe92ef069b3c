/*
 * Checks the application's unityAdsManager with Unity Ads as the application starts it, driving
 * Robolectric's main looper by hand. Most tests first idle the looper so initialization and the
 * placement loads it queues run to completion. They then call into the manager and step the looper
 * to watch rewardedFlow and interstitialState move between ReadyState, ShowingState and
 * LoadingState. The banner test instead clears initialization and replays it with the manager as
 * listener. The interstitial test moves lastShownTime back to get past the manager's five-minute
 * gap.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.player.UnityBannerAd
import com.unity3d.services.banners.BannerView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.ralneza.muvix.MuvixApplication
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testing.AppTest

/** The app's AdManager against the Unity Ads stand-in, as MuvixApplication starts it: consent first. */
class AdManagerTest : AppTest() {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val mainLooper = shadowOf(Looper.getMainLooper())
    /**
     * The manager is taken from the application, not built here, so the tests see the instance the
     * application started.
     */
    private val manager = (context as MuvixApplication).unityAdsManager
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Idling runs every queued main-looper task, which finishes SDK initialization and the
     * placement loads queued after it.
     */
    private fun initialize() = mainLooper.idle()

    @Test
    fun initializationLoadsBothPlacements() {
        initialize()
        assertTrue(UnityAds.isInitialized())
        assertEquals(ReadyState, manager.rewardedFlow.value)
        assertEquals(ReadyState, manager.interstitialState.value)
    }

    @Test
    fun aRewardedShowSuspendsUntilItCompletesAndThenTheNextAdLoads() {
        initialize()
        var returned = false
        // Dispatchers.Unconfined runs the coroutine at once up to its first suspension, so showAd
        // has already set ShowingState when the next line reads it.
        CoroutineScope(Dispatchers.Unconfined).launch {
            manager.showAd(activity, "test")
            returned = true
        }
        assertEquals(ShowingState, manager.rewardedFlow.value)
        // runOneTask runs exactly one queued task, so the suspended show can be seen between its
        // start and its completion.
        mainLooper.runOneTask() // the show starts
        assertEquals(false, returned)
        mainLooper.runOneTask() // and completes
        assertTrue(returned)
        // After completion the rewarded state stays LoadingState until the looper runs the next
        // load.
        assertEquals(LoadingState, manager.rewardedFlow.value)
        mainLooper.idle() // the next ad loads
        assertEquals(ReadyState, manager.rewardedFlow.value)
    }

    @Test
    fun aBannerComposedBeforeInitializationShowsOnceItCompletes() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen composes while the SDK is still initializing.
        ReflectionHelpers.setStaticField(UnityAds::class.java, "initialized", false)
        // The SDK's static flag and AdManager.sdkInitialized are both cleared, so the banner
        // composes as if initialization were still under way.
        AdManager.sdkInitialized.value = false
        screen.setContent { UnityBannerAd.showUnityBanner(Modifier, currentComposer, 6) }
        // Counts BannerView instances recursively: 1 for a banner itself, plus the sum over a
        // ViewGroup's children; any other leaf gives 0.
        fun banners(view: View): Int = (if (view is BannerView) 1 else 0) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { banners(group.getChildAt(it)) } } ?: 0)
        assertEquals(0, banners(screen.window.decorView))
        UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, manager)
        // Five 50 ms steps give the initialization callbacks and the banner's recomposition time
        // to run.
        repeat(5) { mainLooper.idleFor(Duration.ofMillis(50)) }
        assertTrue(UnityAds.isInitialized())
        assertEquals(1, banners(screen.window.decorView))
    }

    @Test
    fun aSecondInterstitialWithinFiveMinutesIsSkipped() {
        initialize()
        manager.showInterstitial(activity, "test")
        assertEquals(ShowingState, manager.interstitialState.value)
        mainLooper.idle()
        assertEquals(ReadyState, manager.interstitialState.value)
        // A second call right after the first leaves the state at ReadyState, so no show started.
        manager.showInterstitial(activity, "test")
        assertEquals(ReadyState, manager.interstitialState.value)
        // Moving lastShownTime back 300,000 ms (five minutes) makes the gap since the last show
        // long enough, so the third call shows.
        manager.lastShownTime -= 300_000L
        manager.showInterstitial(activity, "test")
        assertEquals(ShowingState, manager.interstitialState.value)
    }
}
