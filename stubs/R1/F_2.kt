package R1

import androidx.paging.LoadState

/** Paging's LoadState.Loading under its shortened name. */
class F_2(val real: LoadState.Loading) {
    override fun equals(other: Any?) = other is F_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
