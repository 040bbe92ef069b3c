package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralneza.muvix.MainActivity
import java.io.File
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import standin.ContentServer

/**
 * Starts the app as Android would (MuvixApplication, then MainActivity) against the stand-in
 * content server, and reads and drives its screens through their Compose semantics.
 */
class AppDriver {
    val server: ContentServer = ContentServer.start().apply { reset() }

    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity
        get() = controller.get()

    fun start(): AppDriver {
        warmUpGraphics()
        network(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(200)
        return this
    }

    /** Lets background work run and the main looper (coroutine delays, frames) advance by [ms]. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(ms: Long = 300) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            runMainLooperFor(50)
            // Robolectric's windows don't draw, and a compose root lays out as it draws.
            roots().forEach { it.measureAndLayoutForTest() }
            left -= 50
        }
    }

    /**
     * Runs the main looper's tasks due in the next [ms], one at a time: an open popup's frames keep
     * Robolectric's idleFor from ever returning (robolectric issue 7323), a task at a time does not.
     */
    private fun runMainLooperFor(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + ms
        var tasks = 0
        while (tasks++ < 1000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) break
            looper.runOneTask()
        }
        val left = until - SystemClock.uptimeMillis()
        if (left > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(left))
    }

    /**
     * Waits until [condition] holds, for [timeoutMs] both of app time and of real time (the stand-in
     * server and the app's background work run in real time); false if it never does.
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val start = System.currentTimeMillis()
        var waited = 0L
        while (waited < timeoutMs || System.currentTimeMillis() - start < timeoutMs) {
            if (condition()) return true
            idle(100)
            waited += 100
        }
        return condition()
    }

    /** Waits for a node showing [text] or described by it (exact, or as a part when not [exact]). */
    fun waitForText(text: String, timeoutMs: Long = 10_000, exact: Boolean = true): Boolean = waitUntil(timeoutMs) {
        roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { texts(it) }
            .any { if (exact) it == text else text in it }
    }

    /** Waits for [text] as [waitForText] does; fails with what the screen shows if it never comes. */
    fun expect(text: String, timeoutMs: Long = 10_000, exact: Boolean = true) {
        if (!waitForText(text, timeoutMs, exact)) throw AssertionError("\"$text\" not shown; the screen shows: ${screenText()}")
    }

    /** Starts the app as a first run does and accepts the disclaimer, which leads home. */
    fun startAtHome(): AppDriver {
        start()
        expect("Before you start")
        click("I Understand — Continue")
        return this
    }

    /** The system back button. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
    }

    /** Ends MainActivity and starts it again in the same application, as a later run would. */
    fun restart(): AppDriver {
        controller.pause().stop().destroy()
        return start()
    }

    /** The texts the screen shows, in the order of its semantics trees (dialogs last). */
    fun screenText(): List<String> = roots().flatMap { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    /** Clicks the node (or its clickable ancestor) showing [text]; false if there's none. */
    fun click(text: String, exact: Boolean = true): Boolean {
        for (root in roots().reversed()) {
            val node = nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { if (exact) it == text else text in it }
            } ?: continue
            node.config[SemanticsActions.OnClick].action?.invoke()
            idle(300)
            return true
        }
        return false
    }

    /** Types [text] into the first editable field. */
    fun type(text: String): Boolean {
        val node = roots().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle(300)
        return true
    }

    /**
     * Robolectric's native graphics look up their JNI classes on first use; an image decoded first on
     * a loader thread that is then interrupted (a cancelled load) fails that lookup and aborts the JVM.
     * A bitmap round trip here, on the main thread, makes that first use.
     */
    private fun warmUpGraphics() {
        val bytes = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val bitmap = android.graphics.BitmapFactory.decodeStream(java.io.ByteArrayInputStream(bytes))
        bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocateDirect(bitmap.byteCount))
    }

    /**
     * The device's network: its default network reaches the internet or not, and the app's network
     * callbacks hear of it last (Robolectric's ConnectivityManager posts its own notices of the
     * change, which keep the default network available, so they run first).
     */
    fun network(available: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        idle(100)
        for (callback in shadowOf(manager).networkCallbacks) {
            if (available) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            } else {
                callback.onLost(network)
            }
        }
        idle(200)
    }

    /**
     * Scrolls the screen's scrollable lists forward, a step at a time, until [text] shows; false if
     * it doesn't by the end of every list.
     */
    fun scrollTo(text: String): Boolean {
        repeat(40) {
            if (text in screenText()) return true
            val moved = roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .map { node ->
                    val vertical = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    node.config[SemanticsActions.ScrollBy].action?.invoke(if (vertical != null) 0f else 250f, if (vertical != null) 250f else 0f) == true
                }
            idle(200)
            if (moved.none { it } && text !in screenText()) return false
        }
        return text in screenText()
    }

    /** Runs the editable field's keyboard action (search, done). */
    fun submit(): Boolean {
        val node = roots().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.OnImeAction) != null } ?: return false
        node.config[SemanticsActions.OnImeAction].action?.invoke()
        idle(300)
        return true
    }

    /** Saves what the window shows as a PNG (needs @GraphicsMode(NATIVE) on the test). */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(): List<RootForTest> =
        WindowManagerGlobal.getInstance().windowViews.flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
