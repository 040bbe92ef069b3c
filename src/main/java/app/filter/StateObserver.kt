package app.filter

/** Collects the preferences flow into the view model. */
class StateObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        // This call stays suspended for as long as the flow keeps emitting.
        B5.b_2.z(viewModel.preferences).collect(RecommendationsContinuation(0, viewModel))
    }
}
