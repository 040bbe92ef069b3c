package app.filter

import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the preferences flow into the view model. */
class StateObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        // This call stays suspended for as long as the flow keeps emitting.
        viewModel.preferences.distinctUntilChanged().collect(RecommendationsContinuation(0, viewModel))
    }
}
