package app.filter

import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the blockedSubjectIds flow into the view model. */
class StateObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        // This call stays suspended for as long as the flow keeps emitting.
        viewModel.blockedSubjectIds.distinctUntilChanged().collect(BrowseInputCollector(0, viewModel))
    }
}
