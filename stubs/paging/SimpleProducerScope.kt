package R1

/**
 * Paging's page-event producer as mode 5 of the app's merged flow collector
 * (app.search.SearchFlowCollector) reads it: [l] the channel each page event is sent on.
 */
class W0_2(@JvmField val l: k5.x_2)
