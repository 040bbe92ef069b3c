package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.blockedcontent.MovieRepository
import app.network.ConnectivityObserver
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The browse screen: subjects of one channel filtered by genre, country, sort and year, 24 a page.
 * A filter change waits 300 ms (ResetAfterDelay) and loads page 1 again; loadMore appends the next
 * page. Blocked subjects are left out; a failed load is applied again when the network returns.
 */
class SubjectListViewModel(
    val repository: MovieRepository,
    val blockedSubjectDao: BlockedSubjectDao,
    val analytics: AnalyticsTracker,
    val connectivityObserver: ConnectivityObserver,
) : ViewModel() {
    val channelId = MutableStateFlow(1)
    val genre = MutableStateFlow("All")
    val country = MutableStateFlow("All")
    val sort = MutableStateFlow("Hottest")
    val year = MutableStateFlow("All")

    val subjects = MutableStateFlow<List<SubjectItem>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val isLoadingMore = MutableStateFlow(false)
    val hasMore = MutableStateFlow(true)
    val error = MutableStateFlow<String?>(null)

    var currentPage = 1
    var consecutiveFailures = 0
    val maxFailures = 3

    /** Subject ids left out of every page loaded from now on. */
    var excludedSubjectIds: Set<String> = emptySet()

    /** The blocked subject ids, current ones only. */
    val blockedSubjectIds: Flow<List<String>> = blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis())

    /** Where connectivity comes from. */
    val localRepository: ConnectivityObserver = connectivityObserver

    private var resetJob: Job? = null
    private var loadJob: Job? = null

    init {
        viewModelScope.launch { StateObserver(this@SubjectListViewModel).observe() }
        viewModelScope.launch { DataObserver(this@SubjectListViewModel).observe() }
        applyFilters()
    }

    /** Loads page [currentPage] with the current filters, replacing the list. */
    fun applyFilters() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { LoadFilteredSubjects(this@SubjectListViewModel).load() }
    }

    /** A filter changed: the list starts again from page 1 once the changes settle. */
    fun onFilterChanged() {
        resetJob?.cancel()
        resetJob = viewModelScope.launch { ResetAfterDelay(this@SubjectListViewModel).reset() }
    }

    /** Picks the channel (1 films, 2 series, 3 animation) and starts the list again. */
    fun selectChannel(id: Int) {
        if (channelId.value == id) return
        channelId.value = id
        onFilterChanged()
    }

    /** Appends the next page, unless one is loading or there is none. */
    fun loadMore() {
        if (isLoading.value || isLoadingMore.value || !hasMore.value) return
        viewModelScope.launch { LoadMoreSubjects(this@SubjectListViewModel).load() }
    }
}
