package E0

import androidx.compose.runtime.MutableFloatState

/**
 * A Compose UI holder of a float state, as mode 1 of the app's merged flow collector
 * (app.search.SearchFlowCollector) writes each value into it: [l] the state.
 */
class N0_2(@JvmField val l: MutableFloatState)
