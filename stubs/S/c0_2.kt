package S

import androidx.compose.runtime.MutableIntState

/** Compose's MutableIntState under its shortened name, handing every call to the state it wraps. */
class c0_2(val real: MutableIntState) : MutableIntState by real {
    override fun equals(other: Any?) = other is c0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
