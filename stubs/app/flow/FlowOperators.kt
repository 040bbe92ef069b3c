package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx's flow operators under another name. */
object FlowOperators {
    /** distinctUntilChanged: a repeated value isn't emitted again. */
    fun <T> prepare(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
