package S

import androidx.compose.runtime.MutableFloatState

/** Compose's MutableFloatState under its shortened name, wrapping the real state; [h] sets it. */
class b0_2(val real: MutableFloatState) : MutableFloatState by real {
    /** floatValue = value */
    fun h(value: Float) {
        real.floatValue = value
    }

    override fun equals(other: Any?) = other is b0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
