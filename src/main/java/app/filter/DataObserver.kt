package app.filter

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the connectivity observer's flow into the view model. */
class DataObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        val debounced = channelFlow(ConnectivityProducer(viewModel.localRepository, null)).distinctUntilChanged()
        // Uses tag 1 of the collector type that StateObserver uses with tag 0.
        debounced.collect(BrowseInputCollector(1, viewModel))
    }
}
