package app.ui2

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's hand-over, run each time its done flag changes: once startup is done and no update
 * dialog waits, on to home when the disclaimer was accepted, else to the disclaimer.
 */
class SplashNavigation(
    val done: Boolean,
    val ready: Boolean,
    val onNavigate: (String) -> Unit,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (done) {
            onNavigate(if (ready) "home" else "disclaimer")
        }
    }

    /** The splash's progress bar value: startup's progress, read when the bar draws. */
    class Progress(val progress: State<Any?>) : () -> Any? {
        override fun invoke(): Any? = progress.value
    }
}
