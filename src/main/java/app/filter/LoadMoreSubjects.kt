/*
 * Fetches the page after currentPage with the same filter fields and appends it to subjects, with
 * isLoadingMore set while it runs. A failed request undoes the page increment, so the same page is
 * asked for again next time, and the failure counts toward maxFailures.
 */
package app.filter

import com.ralneza.muvix.data.remote.dto.FilterRequest
import logging.Logger

/** Loads the next page and appends it; stops paging after too many failures in a row. */
class LoadMoreSubjects(val viewModel: SubjectListViewModel) {
    suspend fun load() {
        viewModel.isLoadingMore.value = true
        viewModel.currentPage++
        val filterRequest = FilterRequest(
            viewModel.currentPage,
            24,
            viewModel.channelId.value,
            viewModel.genre.value,
            viewModel.country.value,
            viewModel.sort.value,
            viewModel.year.value,
        )

        Logger.debug(*arrayOf<Any>())

        val result = viewModel.repository.filter(filterRequest)

        result.onSuccess {
            val rawItems = it.items
            val newItems = rawItems.filter { item ->
                !viewModel.excludedSubjectIds.contains(item.subjectId)
            }
            // Appends rather than replaces, so earlier pages stay in the list.
            viewModel.subjects.value = viewModel.subjects.value + newItems
            viewModel.hasMore.value = rawItems.size >= 24
            viewModel.consecutiveFailures = 0
            Logger.debug(*arrayOf<Any>())
        }

        val exception = result.exceptionOrNull()

        exception?.let {
            // For a maxFailures of 3, two failures in a row leave hasMore true and the third sets
            // it false. A success in between resets the count to 0.
            viewModel.currentPage--
            viewModel.consecutiveFailures++
            if (viewModel.consecutiveFailures >= viewModel.maxFailures) {
                viewModel.hasMore.value = false
                Logger.error(*arrayOf<Any>())
            } else {
                Logger.error(*arrayOf<Any>())
            }
        }

        viewModel.isLoadingMore.value = false
    }
}
