package app.home

import logging.Logger as LoggerHolder
import com.ralneza.muvix.core.database.entity.CachedHomepage
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

/**
 * Shows the cached homepage first, then replaces it with fresh network data. A failed fetch
 * becomes Error only when no cache exists.
 */
suspend fun HomepageLoader(viewModel: HomeViewModel) {
    viewModel._homeState.value = HomeResult.Loading
    LoggerHolder.logger.log()

    val cached = viewModel.cacheDao.getCachedHomepage()
    if (cached != null) {
        LoggerHolder.logger.log()
        cached.data.operatingList.size
        LoggerHolder.logger.log()
        cached.data.bannerItems.size
        LoggerHolder.logger.log()
        cached.data.sections.size
        LoggerHolder.logger.log()
        // Cached data goes through the current blocked-ID filter before it is shown; the blocked
        // state may not have started yet, so an empty one reads the DAO once instead.
        val blockedIds = viewModel.blockedSubjectsState.value.takeIf { it.isNotEmpty() }
            ?: viewModel.blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis()).first().toSet()
        viewModel._homeState.value = Success(
            data = HomeViewModel.filterBlockedSubjects(cached.data, blockedIds)
        )
    } else {
        LoggerHolder.logger.log()
    }

    LoggerHolder.logger.log()
    val result = viewModel.repository.fetchHomepage()
    result.getOrNull()?.let { response ->
        LoggerHolder.logger.log()
        response.operatingList.size
        LoggerHolder.logger.log()
        for (op in response.operatingList) {
            op.type
            op.title
            op.subjects.size
            LoggerHolder.logger.log()
        }
        response.bannerItems.size
        LoggerHolder.logger.log()
        response.sections.size
        LoggerHolder.logger.log()
        for (sec in response.sections) {
            sec.title
            sec.items.size
            LoggerHolder.logger.log()
        }
        response.categories.size
        LoggerHolder.logger.log()
        response.platformList.size
        LoggerHolder.logger.log()
        // Caches the unfiltered response, so later unblocks show hidden subjects again.
        viewModel.cacheDao.insert(CachedHomepage(data = response))
        // The blocked state starts lazily and may still be empty, so this reads the DAO once
        // instead.
        val activeBlockedIds = viewModel.blockedSubjectsState.value.takeIf { it.isNotEmpty() }
            ?: viewModel.blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis()).first().toSet()
        val filtered = HomeViewModel.filterBlockedSubjects(response, activeBlockedIds)
        viewModel._homeState.value = Success(data = filtered)
        activeBlockedIds.size
        LoggerHolder.logger.log()
    }
    result.exceptionOrNull()?.let { error ->
        LoggerHolder.logger.error(error)
        // Non-HTTP failures report code 0.
        val httpCode = if (error is HttpException) error.code() else 0
        var errorBody = ""
        // Reading the error body can throw; it stays empty in that case.
        try { if (error is HttpException) errorBody = error.response()?.errorBody()?.string().orEmpty() } catch (_: Exception) {}
        viewModel.analytics.trackApiError("/tab-operating", httpCode, error.message ?: "unknown", "aoneroom", errorBody, "")
        // With a cache, the cached Success stays visible and the failure is only tracked.
        if (cached == null) {
            val buildString = buildString {
                append("${error::class.java.simpleName}\n")
                append("${error.message}\n")
                if (error.cause != null) {
                    append("Cause: ${error.cause?.message}")
                }
            }
            viewModel._homeState.value = Error(message = buildString)
            LoggerHolder.logger.log()
        } else {
            LoggerHolder.logger.log()
        }
    }
}
