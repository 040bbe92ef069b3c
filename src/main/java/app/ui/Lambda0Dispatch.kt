package app.ui

import androidx.lifecycle.viewModelScope
import app.search2.SearchViewModel
import app.trending.TrendingPagingSource
import app.trending.TrendingViewModel
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.core.database.entity.WatchHistory
import kotlinx.coroutines.launch

/**
 * No-argument lambdas selected by [kind], each working on two captured values.
 */
class Lambda0Dispatch(
    val captured0: Any?,
    val captured1: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0 to 3 have their own branches. Every other kind treats the captures as a
     * SearchViewModel and a RecentSearch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> invoke(
            captured0 as (String) -> Unit,
            captured1 as WatchHistory,
        )
        1 -> invoke(
            captured0 as WatchHistoryViewModel,
            captured1 as WatchHistory,
        )
        2 -> invoke(
            captured0 as TrendingViewModel,
            captured1 as Set<*>,
        )
        3 -> invoke(
            captured0 as (String) -> Unit,
            captured1 as Favorite,
        )
        else -> invoke(
            captured0 as SearchViewModel,
            captured1 as RecentSearch,
        )
    }
}

// Passes the watch-history entry's subject id to the click handler.
private fun invoke(onItemClick: (String) -> Unit, item: WatchHistory): Unit =
    onItemClick(item.subjectId)

// Launches work for the given watch-history entry in the view model's scope.
private fun invoke(viewModel: WatchHistoryViewModel, item: WatchHistory) {
    // Returns at once. The deletion runs in viewModelScope and is cancelled if that scope is
    // cleared first.
    viewModel.viewModelScope.launch {
        viewModel.deleteHistory(item)
    }
}

// PagingSource built from the view model's repository and the given set.
private fun invoke(viewModel: TrendingViewModel, subjectTypes: Set<*>) =
    TrendingPagingSource(viewModel.repository, subjectTypes)

// Passes the favorite's subject id to the click handler.
private fun invoke(onItemClick: (String) -> Unit, item: Favorite): Unit =
    onItemClick(item.subjectId)

// Launches work for the recent search's query in the view model's scope.
private fun invoke(viewModel: SearchViewModel, item: RecentSearch) {
    // The query is read before launching, so the coroutine uses the value from the time of the
    // call.
    val keyword = item.query
    viewModel.viewModelScope.launch {
        viewModel.deleteRecentSearch(keyword)
    }
}
