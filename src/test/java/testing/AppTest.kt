package testing

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.FileProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import app.ads.AdManager
import com.unity3d.ads.UnityAds
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import standin.ContentServer

/**
 * Base of the tests that start the app: the stand-in content server runs before Robolectric creates
 * MuvixApplication (whose onCreate already calls the server), and an uncaught exception on a library's
 * background thread is printed rather than ending the JVM (Crashlytics' handler exits the process
 * when no default handler is set; Robolectric sets none).
 *
 * Compose's UI dispatcher is one per JVM and keeps the Choreographer of the first test, which
 * Robolectric replaces for each test: each test hands it the current one, and clears the flags of a
 * dispatch that the previous test left pending in a queue that Robolectric then dropped. Each
 * test is a fresh install in a new process: the DataStore delegates, which keep their store for the
 * process, let go of it as the test ends, FileProvider forgets the paths it resolved and the Unity Ads
 * stand-in and AdManager forget its initialization.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun currentChoreographer() {
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
            // A dispatch left pending by the previous test stays flagged as scheduled.
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            (context[MonotonicFrameClock] as? AndroidUiFrameClock)?.let {
                ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance())
            }
        }
    }

    /**
     * Ends the test's screens: a composition left running (a spinner, a playing video) would keep
     * asking the next test's Choreographer for frames.
     */
    @After
    fun disposeScreens() = WindowManagerGlobal.getInstance().windowViews.forEach(::dispose)

    private fun dispose(view: View) {
        if (view is AbstractComposeView) view.disposeComposition()
        if (view is ViewGroup) (0 until view.childCount).forEach { dispose(view.getChildAt(it)) }
    }

    @After
    fun freshProcessState() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        ReflectionHelpers.setStaticField(UnityAds::class.java, "initialized", false)
        AdManager.sdkInitialized.value = false
        ReflectionHelpers.setStaticField(UnityAds::class.java, "consentCommitted", false)
        ReflectionHelpers.setStaticField(UnityAds::class.java, "pending", null)
        ReflectionHelpers.getStaticField<MutableSet<String>>(UnityAds::class.java, "loaded").clear()
        ReflectionHelpers.getStaticField<MutableMap<String, Any>>(UnityAds::class.java, "metaData").clear()
        for ((file, delegate) in listOf("app.prefs.SystemPrefsStoreKt" to "systemDataStore\$delegate", "app.preferences.PreferencesRepositoryKt" to "dataStore\$delegate")) {
            ReflectionHelpers.setField(ReflectionHelpers.getStaticField<Any>(Class.forName(file), delegate), "cachedStore", null)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ContentServer.start()
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
            }
        }
    }
}
