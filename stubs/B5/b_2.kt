package B5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators under their shortened name. */
object b_2 {
    /** distinctUntilChanged */
    @JvmStatic
    fun <T> z(flow: Flow<T>): b2.k_2<T> = b2.k_2(flow.distinctUntilChanged())
}
