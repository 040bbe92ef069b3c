package R1

import androidx.paging.LoadState

/** Paging's LoadState.Error under its shortened name: [b] is its error. */
class E_2(val real: LoadState.Error) {
    val b: Throwable get() = real.error

    override fun equals(other: Any?) = other is E_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
