package app.filter

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the local repository's flow into the view model. */
class DataObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        val debounced = channelFlow(ConnectivityProducer(viewModel.localRepository, null)).distinctUntilChanged()
        // Uses tag 1 of the continuation type that StateObserver uses with tag 0.
        debounced.collect(RecommendationsContinuation(1, viewModel))
    }
}
