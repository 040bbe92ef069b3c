package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's State under its shortened name; [value] can be set when the state is a MutableState. */
class Y_2<T>(val real: State<T>) : State<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = real.value
        set(value) {
            (real as MutableState<T>).value = value
        }

    override fun equals(other: Any?) = other is Y_2<*> && other.real == real

    override fun hashCode() = real.hashCode()
}
