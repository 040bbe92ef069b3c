/*
 * Collects the view model's results flow into a mode-0 SearchFlowCollector, which stores each
 * list's size in resultCount.
 */
package app.search

import app.search2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class ResultCountCollector(@JvmField val state: SearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.results.collect(SearchFlowCollector(state, 0))
    }
}
