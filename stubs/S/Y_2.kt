package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Compose's State under its shortened name; [value] can be set when the state is a MutableState,
 * and so it passes where a MutableState is asked for.
 */
class Y_2<T>(val real: State<T>) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = real.value
        set(value) {
            (real as MutableState<T>).value = value
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun equals(other: Any?) = other is Y_2<*> && other.real == real

    override fun hashCode() = real.hashCode()
}
