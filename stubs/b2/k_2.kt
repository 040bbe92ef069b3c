package b2

import kotlinx.coroutines.flow.Flow

/** A kotlinx Flow under its shortened name, handing every call to the flow it wraps. */
class k_2<T>(private val flow: Flow<T>) : Flow<T> by flow
