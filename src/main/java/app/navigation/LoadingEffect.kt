package app.navigation

import androidx.compose.runtime.MutableState
import app.prefs.SystemPrefsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The disclaimer's start: once the store has been read, the screen's state is set from the ready
 * flag (FlagToggleAction): the disclaimer waits for its acceptance until it has been accepted.
 */
class LoadingEffect(
    val isLoading: MutableState<Boolean>,
    val store: SystemPrefsStore,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FlagToggleAction(isLoading as MutableState<Any?>, store)()
    }
}
