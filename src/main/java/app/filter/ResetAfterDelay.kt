package app.filter

import kotlinx.coroutines.delay

/** Waits 300 ms, resets paging and the loaded subjects, then applies the filters again. */
class ResetAfterDelay(val viewModel: SubjectListViewModel) {
    suspend fun reset() {
        delay(300L)
        // Back to page 1 with an empty list, so the next load starts fresh.
        viewModel.currentPage = 1
        viewModel.consecutiveFailures = 0
        viewModel.hasMore.value = true
        viewModel.subjects.value = emptyList()
        viewModel.applyFilters()
    }
}
