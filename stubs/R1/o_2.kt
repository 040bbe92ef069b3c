package R1

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** Paging's CombinedLoadStates under its shortened name: [a] is the refresh state (F_2, E_2 or NotLoading). */
class o_2(val real: CombinedLoadStates) {
    val a: Any
        get() = when (val refresh = real.refresh) {
            is LoadState.Loading -> F_2(refresh)
            is LoadState.Error -> E_2(refresh)
            else -> refresh
        }

    override fun equals(other: Any?) = other is o_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
