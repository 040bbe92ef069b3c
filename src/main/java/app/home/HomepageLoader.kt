/*
 * Loads the homepage cache first, then the network. It sets Loading, shows a filtered cached copy
 * if one exists, and then fetches from the repository. On success it stores the raw response in
 * the cache and publishes a filtered Success. On failure it reports the error to analytics, and it
 * replaces the state with Error only when no cached copy was shown.
 */
package app.home

import logging.Logger
import com.ralneza.muvix.core.database.entity.CachedHomepage
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

suspend fun HomepageLoader(viewModel: HomeViewModel) {
    // Each call, including connectivity retries, shows Loading briefly even if content was already
    // displayed.
    viewModel._homeState.value = HomeResult.Loading
    Logger.log()

    val cached = viewModel.cacheDao.getCachedHomepage()
    if (cached != null) {
        Logger.log()
        cached.data.operatingList.size
        Logger.log()
        cached.data.bannerItems.size
        Logger.log()
        cached.data.sections.size
        Logger.log()
        // Cached data goes through the current blocked-ID filter before it is shown; the blocked
        // state may not have started yet, so an empty one reads the DAO once instead.
        val blockedIds = viewModel.blockedSubjectsState.value.takeIf { it.isNotEmpty() }
            ?: viewModel.blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis()).first().toSet()
        viewModel._homeState.value = Success(
            data = HomeViewModel.filterBlockedSubjects(cached.data, blockedIds)
        )
    } else {
        Logger.log()
    }

    Logger.log()
    // The repository returns a Result, so exactly one of the two blocks below runs.
    val result = viewModel.repository.fetchHomepage()
    result.getOrNull()?.let { response ->
        Logger.log()
        response.operatingList.size
        Logger.log()
        for (op in response.operatingList) {
            op.type
            op.title
            op.subjects.size
            Logger.log()
        }
        response.bannerItems.size
        Logger.log()
        response.sections.size
        Logger.log()
        for (sec in response.sections) {
            sec.title
            sec.items.size
            Logger.log()
        }
        response.categories.size
        Logger.log()
        response.platformList.size
        Logger.log()
        // The unfiltered response is cached, so blocks added or removed later still apply, because
        // filtering happens each time the cache is read.
        viewModel.cacheDao.insert(CachedHomepage(data = response))
        val activeBlockedIds = viewModel.blockedSubjectsState.value.takeIf { it.isNotEmpty() }
            ?: viewModel.blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis()).first().toSet()
        val filtered = HomeViewModel.filterBlockedSubjects(response, activeBlockedIds)
        viewModel._homeState.value = Success(data = filtered)
        activeBlockedIds.size
        Logger.log()
    }
    result.exceptionOrNull()?.let { error ->
        Logger.error(error)
        // Failures that are not HTTP errors, such as I/O errors, are reported with code 0.
        val httpCode = if (error is HttpException) error.code() else 0
        var errorBody = ""
        // Reading the error body can throw; any failure leaves the body as an empty string.
        try { if (error is HttpException) errorBody = error.response()?.errorBody()?.string().orEmpty() } catch (_: Exception) {}
        viewModel.analytics.trackApiError("/tab-operating", httpCode, error.message ?: "unknown", "aoneroom", errorBody, "")
        // When cached data is already on screen, that Success is kept and the failure is only
        // logged. Example message: "IOException", a newline, the error text, a newline, then
        // "Cause: ..." when a cause exists.
        if (cached == null) {
            val message = buildString {
                append("${error::class.java.simpleName}\n")
                append("${error.message}\n")
                if (error.cause != null) {
                    append("Cause: ${error.cause?.message}")
                }
            }
            viewModel._homeState.value = Error(message = message)
            Logger.log()
        } else {
            Logger.log()
        }
    }
}
