/*
 * Holds a search screen's state as StateFlows: the query text, a loading flag, results, an error,
 * trending suggestions, recent searches and homepage subjects. On creation it starts separate
 * coroutines that watch blocked subjects through SearchFlowCollector, load the homepage and
 * trending keywords, and run ResultCountCollector. Typing goes through onQueryChanged, which waits
 * for a pause before calling search. search records the keyword, queries the repository, drops
 * items whose subjectId is in _blockedIds and logs an analytics event. A single searchJob is
 * shared, so a newer query cancels the pending or running one.
 */
package app.search2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.blockedcontent.MovieRepository
import app.search.ResultCountCollector
import app.search.SearchFlowCollector
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.SearchDao
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.data.remote.dto.SubjectItem
import com.ralneza.muvix.data.remote.dto.TrendingKeyword
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val searchDao: SearchDao,
    private val blockedSubjectDao: BlockedSubjectDao,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _results = MutableStateFlow<List<SubjectItem>>(emptyList())
    val results: StateFlow<List<SubjectItem>> = _results

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** How many results the last search shows (ResultCountCollector keeps it). */
    val resultCount = MutableStateFlow(0)

    /** The keywords everyone searches, offered while the field is empty. */
    private val _suggestions = MutableStateFlow<List<TrendingKeyword>>(emptyList())
    val suggestions: StateFlow<List<TrendingKeyword>> = _suggestions

    /**
     * Reads recent searches from the database only while something collects them. The upstream
     * stays alive for 2000 ms after the last collector leaves, so a brief screen change doesn't
     * restart the query. It starts as an empty list.
     */
    val recentSearches: StateFlow<List<RecentSearch>> = searchDao.observeRecentSearches()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = emptyList()
        )

    private val _subjects = MutableStateFlow<List<SubjectItem>>(emptyList())
    val subjects: StateFlow<List<SubjectItem>> = _subjects
    val _blockedIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * The one job shared by search and onQueryChanged; each of them cancels the previous job
     * before storing a new one.
     */
    private var searchJob: kotlinx.coroutines.Job? = null

    init {
        viewModelScope.launch {
            // The current time is read once, when the view model is created, and passed to the DAO
            // query.
            blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis())
                .collect(SearchFlowCollector(this@SearchViewModel, 11))
        }
        viewModelScope.launch {
            // Flattens the subjects of every section and keeps the first of any with the same
            // subjectId, so sections [A,B] and [B,C] give [A,B,C]. On failure _subjects stays
            // empty.
            repository.fetchHomepage().onSuccess { homepage ->
                _subjects.value = homepage.operatingList
                    .flatMap { it.subjects }
                    .distinctBy { it.subjectId }
            }
        }
        viewModelScope.launch { ResultCountCollector(this@SearchViewModel).invoke(this) }
        viewModelScope.launch {
            // Suggestions stay empty if this fetch fails.
            repository.fetchEveryoneSearch().onSuccess { _suggestions.value = it }
        }
    }

    fun search(keyword: String) {
        if (keyword.isBlank()) return
        // A search started now replaces one still waiting out onQueryChanged's pause or still
        // running, so an older answer can't overwrite it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _loading.value = true
            _error.value = null
            // Saved before the network call, so a keyword enters recent searches even when the
            // search fails.
            searchDao.insert(RecentSearch(query = keyword))
            repository.search(keyword)
                .onSuccess {
                    // The blocked ids are read once, at this moment. For example, 10 items with 2
                    // blocked give 8 results, and 8 is then logged as results_count.
                    _results.value = it.items.filterNot { item -> item.subjectId in _blockedIds.value }
                    val bundle = Bundle()
                    // Longer keywords are cut to their first 100 characters for the event.
                    bundle.putString("keyword", keyword.take(100))
                    bundle.putInt("results_count", _results.value.size)
                    analytics.analytics.logEvent("content_search", bundle)
                }
                .onFailure { _error.value = it.message ?: "Search failed" }
            // Runs after either outcome. A cancelled search stops before reaching this line, which
            // is why the blank-query path in onQueryChanged resets loading itself.
            _loading.value = false
        }
    }

    /** Takes one query off the recent searches. */
    suspend fun deleteRecentSearch(query: String) = searchDao.deleteByQuery(query)

    /** Empties the recent searches. */
    fun clearRecentSearches() {
        viewModelScope.launch { searchDao.clearAll() }
    }

    /**
     * Changes only the text, without searching or clearing anything, unlike onQueryChanged.
     */
    fun setQuery(query: String) {
        _query.value = query
    }

    fun onQueryChanged(newQuery: String) {
        _query.value = newQuery
        // Blank input, including spaces only, clears the results and error at once and stops any
        // pending search instead of waiting.
        if (newQuery.isBlank()) {
            _results.value = emptyList()
            _error.value = null
            searchJob?.cancel()
            _loading.value = false
            return
        }
        // Each change cancels the pending job, so search runs only once the query has been
        // unchanged for 700 ms. Cancelling stops a search still waiting out the delay or one that
        // search() started, which takes searchJob over.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            kotlinx.coroutines.delay(700)
            search(newQuery)
        }
    }
}
