package app.navigation

import androidx.compose.runtime.MutableState
import app.prefs.SystemPrefsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The disclaimer's start: once the store has been read, the screen's state is set from the ready
 * flag (ReadyFlagReader): the disclaimer waits for its acceptance until it has been accepted.
 */
class LoadingEffect(
    val pending: MutableState<Boolean>,
    val store: SystemPrefsStore,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ReadyFlagReader(pending as MutableState<Any?>, store)()
    }
}
