package l5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * kotlinx.coroutines' channel-flow builder under its shortened name: the block produces into the
 * flow's channel, with the given context, capacity and overflow policy.
 */
class c_2<T>(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<T> by channelFlow(block).buffer(capacity, overflow).flowOn(context)
