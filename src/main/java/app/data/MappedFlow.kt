package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose values are mapped by [kind]: 7 turns a list of ids into a set. */
class MappedFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    else -> (value as List<*>).toSet()
                }
            )
        }
    }
}
