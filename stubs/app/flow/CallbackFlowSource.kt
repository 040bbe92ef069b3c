package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** kotlinx's callback flow builder: block's sends, buffered and run in context. */
class CallbackFlowSource<T>(
    block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> by callbackFlow<T>({ block(this) }).buffer(capacity, onBufferOverflow).flowOn(context)
