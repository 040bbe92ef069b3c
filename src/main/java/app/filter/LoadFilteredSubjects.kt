/*
 * Runs one page request for the current filter and replaces the subject list with its result. It
 * raises isLoading and clears error first, builds a FilterRequest from currentPage and the view
 * model's channel, genre, country, sort and year, and awaits the repository. On success it stores
 * the page minus excluded subjects, resets consecutiveFailures and logs a filter_applied analytics
 * event. On failure it records the message and turns off paging. isLoading is lowered at the end
 * in both cases.
 */
package app.filter

import android.os.Bundle
import com.ralneza.muvix.data.remote.dto.FilterRequest
import logging.Logger

/** Loads the current page of filtered subjects and logs the applied filter to analytics. */
class LoadFilteredSubjects(
    val viewModel: SubjectListViewModel,
) {
    suspend fun load() {
        viewModel.isLoading.value = true
        viewModel.error.value = null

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

        if (result.isSuccess) {
            val rawItems = result.getOrThrow().items
            // Excluded subjects are dropped after fetching; whether more pages follow is judged by
            // the full page the server sent.
            val newItems = rawItems.filter { item ->
                !viewModel.excludedSubjectIds.contains(item.subjectId)
            }
            viewModel.subjects.value = newItems
            // Example: the server sends 24 items and 3 of them are excluded, so 21 are shown, yet
            // hasMore stays true because 24 >= 24.
            viewModel.hasMore.value = rawItems.size >= 24
            viewModel.consecutiveFailures = 0
            Logger.debug(*arrayOf<Any>())

            val channelId = viewModel.channelId.value
            val genre = viewModel.genre.value
            val country = viewModel.country.value
            val sort = viewModel.sort.value
            val year = viewModel.year.value
            val analytics = viewModel.analytics
            val channelName = when (channelId) {
                1 -> "Movie"
                2 -> "TV Series"
                3 -> "Animation"
                else -> "Unknown"
            }
            Logger.debug()
            val bundle = Bundle()
            bundle.putInt("channel_id", channelId)
            bundle.putString("channel_name", channelName)
            bundle.putString("genre", genre)
            bundle.putString("country", country)
            bundle.putString("sort", sort)
            bundle.putString("year", year)
            analytics.analytics.logEvent("filter_applied", bundle)
        }

        result.exceptionOrNull()?.let {
            // When the exception has no message the fixed text is stored, so error is never left
            // null after a failure.
            viewModel.error.value = it.message ?: "Filter failed"
            viewModel.hasMore.value = false
            Logger.error(*arrayOf<Any>(it))
        }

        viewModel.isLoading.value = false
    }
}
