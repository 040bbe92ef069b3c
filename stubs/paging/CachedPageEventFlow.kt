package H2

/**
 * The pair of targets that mode 3 of the app's merged flow collector (app.search.SearchFlowCollector)
 * hands each value to: [b] a shared flow (l5.b0_2) and then [a] a receiver (B.Y_2). No code the
 * app runs builds one.
 */
class d_2(@JvmField val a: Any?, @JvmField val b: Any?)
