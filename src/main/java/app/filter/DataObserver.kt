package app.filter

import kotlin.coroutines.EmptyCoroutineContext

/** Collects the connectivity observer's flow into the view model. */
class DataObserver(val viewModel: SubjectListViewModel) {
    suspend fun observe() {
        val debounced = l5.c0_2.l(
            l5.c_2(k4.n_2(viewModel.localRepository, null), EmptyCoroutineContext, -2, k5.a_2.SUSPEND)
        )
        // Uses tag 1 of the collector type that StateObserver uses with tag 0.
        debounced.collect(BrowseInputCollector(1, viewModel))
    }
}
