package app.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class SnackbarMessageEffect(
    private val messageState: State<Any?>,
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null message shows nothing, but an empty string is still shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (messageState.value as String?)
            ?.let { message -> snackbarHostState.showSnackbar(message) }
    }
}
