package app.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

class SnackbarMessageEffect(
    private val messageState: State<Any?>,
    private val snackbarHostState: SnackbarHostState,
) : suspend (i5.A_2) -> Unit {
    /**
     * A null message shows nothing, but an empty string is still shown.
     */
    override suspend fun invoke(scope: i5.A_2) {
        (messageState.value as String?)
            ?.let { message -> snackbarHostState.showSnackbar(message) }
    }
}
