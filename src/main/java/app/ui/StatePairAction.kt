package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * Two states read together, by kind: 11 gives the buffered fraction (second over first, two long
 * states; 0 before the duration is known), any other kind opens a sheet by setting the second, a
 * Boolean state, to true.
 */
class StatePairAction(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            11 -> {
                val duration = (first as MutableLongState).longValue
                if (duration > 0L) ((second as MutableLongState).longValue.toFloat() / duration).coerceIn(0f, 1f) else 0f
            }
            else -> (second as MutableState<Boolean>).value = true
        }
}
