package l5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators under their shortened name. */
object c0_2 {
    /** distinctUntilChanged */
    @JvmStatic
    fun <T> l(flow: Flow<T>): b2.k_2<T> = b2.k_2(flow.distinctUntilChanged())
}
