package app.navigation

import androidx.compose.runtime.MutableState
import app.prefs.SystemPrefsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The disclaimer's start: once the store has been read, loading ends and the disclaimer shows. */
class LoadingEffect(
    val isLoading: MutableState<Boolean>,
    val store: SystemPrefsStore,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.getReady()
        isLoading.value = false
    }
}
