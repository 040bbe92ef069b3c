package paging

import kotlinx.coroutines.channels.SendChannel

/**
 * Paging's page-event producer (SimpleProducerScope, internal to paging) as mode 5 of the app's
 * merged flow collector (app.search.SearchFlowCollector) reads it: [channel] the channel each page
 * event is sent on.
 */
class SimpleProducerScope(@JvmField val channel: SendChannel<Any?>)
