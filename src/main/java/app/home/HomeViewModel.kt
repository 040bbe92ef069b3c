/*
 * Holds the home screen's state as StateFlows: the homepage result, favorites, history, update
 * info and the set of blocked subject IDs. Creating the view model starts all the work in
 * viewModelScope. It launches the expired-block cleanup, the update check and the connectivity
 * watcher, and then the homepage load. The top-level helper functions in this package take the
 * view model and write its mutable flows directly. _homeState is written by HomepageLoader and
 * read by ConnectivityCollector to decide whether to retry. filterBlockedSubjects is the shared
 * step that removes blocked IDs from any homepage response before it is shown.
 */
package app.home

import logging.Logger
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.blockedcontent.MovieRepository
import app.network.ConnectivityObserver
import app.update.UpdateChecker
import app.update.UpdateInfo
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.CacheDao
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.dao.WatchHistoryDao
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: MovieRepository,
    val cacheDao: CacheDao,
    val favoriteDao: FavoriteDao,
    val watchHistoryDao: WatchHistoryDao,
    val blockedSubjectDao: BlockedSubjectDao,
    val analytics: AnalyticsTracker,
    val updateChecker: UpdateChecker,
    val connectivityObserver: ConnectivityObserver,
    @ApplicationContext appContext: Context
) : ViewModel() {

    /**
     * Starts as Loading until a loader sets Success or Error. It is public and mutable because the
     * package-level helpers write it.
     */
    val _homeState = MutableStateFlow<HomeResult>(HomeResult.Loading)
    val homeState: StateFlow<HomeResult> = _homeState.asStateFlow()

    /**
     * Eager sharing collects from construction onward, so the value is an empty list only until
     * the first DAO emission.
     */
    val favoritesState = favoriteDao.observeFavorites()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val historyState = watchHistoryDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val _updateState = MutableStateFlow(UpdateInfo())
    val updateState: StateFlow<UpdateInfo> = _updateState.asStateFlow()

    /**
     * The current time is read once, at construction, and the query keeps that cutoff. Lazy
     * sharing starts on the first subscriber; before that the value stays an empty set, which is
     * why the loader falls back to reading the DAO itself.
     */
    val blockedSubjectsState = blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis())
        .distinctUntilChanged()
        .map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptySet())

    /**
     * Each task runs in its own coroutine, so the homepage load does not wait for the cleanup or
     * the update check to finish.
     */
    init {
        Logger.log()

        analytics.setDeviceProperties()
        analytics.trackAppOpen()

        viewModelScope.launch { ExpiredBlockCleaner(this@HomeViewModel) }

        // Check for app updates
        viewModelScope.launch { UpdateCheckCollector(this@HomeViewModel) }

        // Observe connectivity
        viewModelScope.launch { ConnectivityCollector(this@HomeViewModel) }

        // Load homepage
        loadHomepage()
    }

    /**
     * Every call launches a new loader without cancelling earlier ones, so overlapping loads can
     * each write _homeState.
     */
    fun loadHomepage() {
        viewModelScope.launch { HomepageLoader(this@HomeViewModel) }
    }

    companion object {
        /**
         * An empty set returns the same response object unchanged. Otherwise matching IDs are
         * removed from each operating block's subjects, from the top picks and from the home list.
         * Blocks stay in the list even when they become empty, and all other fields are copied as
         * they are. Example: blocked {"a"} turns a home list [a, b] into [b].
         */
        fun filterBlockedSubjects(
            response: HomepageResponse,
            blockedIds: Set<String>
        ): HomepageResponse {
            if (blockedIds.isEmpty()) return response
            blockedIds.size
            Logger.log()
            val filteredOperating = response.operatingList.map { block ->
                block.copy(subjects = block.subjects.filter { it.subjectId !in blockedIds })
            }
            val filteredTopPick = response.topPickList.filter { it.subjectId !in blockedIds }
            val filteredHomeList = response.homeList.filter { it.subjectId !in blockedIds }
            return response.copy(
                operatingList = filteredOperating,
                topPickList = filteredTopPick,
                homeList = filteredHomeList
            )
        }
    }
}
