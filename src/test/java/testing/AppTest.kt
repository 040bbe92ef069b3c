package testing

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.ContentServer

/**
 * Base of the tests that start the app: the stand-in content server runs before Robolectric creates
 * MuvixApplication (whose onCreate already calls the server), and an uncaught exception on a library's
 * background thread is printed rather than ending the JVM (Crashlytics' handler exits the process
 * when no default handler is set; Robolectric sets none).
 *
 * Compose's UI dispatcher is one per JVM and keeps the Choreographer of the first test, which
 * Robolectric replaces for each test: each test hands it the current one, and lets the main looper
 * run out at its end so no dispatch is left pending in a queue that Robolectric then drops. Each
 * test is a fresh install: the DataStore delegates, which keep their store for the process, let go
 * of it as the test ends.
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

    @After
    fun freshDataStores() {
        for ((file, delegate) in listOf("app.prefs.SystemPrefsStoreKt" to "systemDataStore\$delegate", "app.preferences.PreferencesRepositoryKt" to "dataStore\$delegate")) {
            ReflectionHelpers.setField(ReflectionHelpers.getStaticField<Any>(Class.forName(file), delegate), "cachedStore", null)
        }
    }

    @After
    fun runOutMainLooper() = shadowOf(Looper.getMainLooper()).idle()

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
