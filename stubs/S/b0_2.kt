package S

import androidx.compose.runtime.MutableFloatState

/** A Compose MutableFloatState under its shortened name, handing every call to the state it wraps. */
class b0_2(val real: MutableFloatState) : MutableFloatState by real {
    /** floatValue */
    fun g(): Float = real.floatValue

    /** floatValue = value */
    fun h(value: Float) {
        real.floatValue = value
    }

    override fun equals(other: Any?) = other is b0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
