package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Compose's MutableState under its shortened name, handing every call to the state it wraps; a
 * read-only State (a collected flow) can be wrapped too, and then only read.
 */
class Y_2(val real: State<Any?>) : MutableState<Any?> {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = real.value
        set(value) {
            (real as MutableState<Any?>).value = value
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun equals(other: Any?) = other is Y_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
