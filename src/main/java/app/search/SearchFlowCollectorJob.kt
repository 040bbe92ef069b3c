package app.search

import app.search2.SearchViewModel

class ResultCountCollector(@JvmField val state: SearchViewModel) : suspend (i5.A_2) -> Unit {

    /**
     * Each list from state.results updates resultCount through mode 0 of SearchFlowCollector.
     */
    override suspend fun invoke(scope: i5.A_2) {
        state.results.collect(SearchFlowCollector(state, 0))
    }
}
