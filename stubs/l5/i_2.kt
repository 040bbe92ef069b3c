package l5

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under its shortened name; it takes any value, so it collects any flow. */
typealias i_2 = FlowCollector<Any?>
