package components

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that reveals a list entry: launched once when the entry first composes, it sets
 * [visible] to true, so the entry's enter animation runs from hidden to shown.
 */
class RevealEffect(
    private val visible: MutableState<in Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}
