package app.search

import app.search2.SearchViewModel

class ResultCountCollector(@JvmField val state: SearchViewModel) : suspend (i5.A_2) -> Unit {

    /**
     * Each list from state.results updates resultCount through mode 0 of SearchFlowCollector.
     */
    override suspend fun invoke(scope: i5.A_2) {
        val results = B5.b_2.z(state.results)
        (results as b2.k_2).collect(SearchFlowCollector(state, 0))
    }
}
