package e0

import androidx.compose.ui.Modifier

/** A Compose Modifier under its shortened name, handing every call to the modifier it wraps. */
open class q_2(val real: Modifier) : Modifier by real {
    /** then: this modifier, then other. */
    fun f(other: Modifier): q_2 = of(real.then(other))

    override fun equals(other: Any?) = other is q_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): q_2 = modifier as? q_2 ?: q_2(modifier)
    }
}
