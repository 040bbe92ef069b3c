package S

import androidx.compose.runtime.MutableState

/** A Compose MutableState under its shortened name, handing every call to the state it wraps. */
class Y_2(val real: MutableState<Any?>) : MutableState<Any?> by real {
    override fun equals(other: Any?) = other is Y_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
