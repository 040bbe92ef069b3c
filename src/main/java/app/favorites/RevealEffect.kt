package app.favorites

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A favourite's entrance: once it is composed, it turns visible (and animates in). */
class RevealEffect(val visible: MutableState<Any?>, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}
