/*
 * Backs a subject's detail screen: subjectId comes from saved state, trending loads on creation,
 * and recommendations and the detail load only when startCollecting and loadDetail are called.
 * Results land in private MutableStateFlows that are exposed read-only, while internal getters
 * hand the same mutable flows to other code. A failed detail load goes through recordFailure,
 * which raises a per-subject fail count in BlockedSubjectDao and, from 3 on, tracks and reports
 * the subject. Work runs in viewModelScope and stops when the ViewModel is cleared.
 */
package app.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.ApiException
import app.blockedcontent.MovieRepository
import app.blockedcontent.Timeout
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.entity.BlockedSubject
import com.ralneza.muvix.data.remote.dto.DownloadSource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SubjectViewModel @Inject constructor(
    internal val repository: MovieRepository,
    internal val favoriteDao: FavoriteDao,
    private val blockedSubjectDao: BlockedSubjectDao,
    private val globalBlockedRepository: BlockedSubjectRepository,
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        /**
         * collectTrending asks for page 1 with 12 items per page, and no later page is requested
         * here.
         */
        private const val TRENDING_PAGE_SIZE = 12
    }

    /**
     * A missing subjectId throws while the ViewModel is being built, before init runs, so every
     * later call can rely on it.
     */
    val subjectId: String = savedStateHandle.get<String>("subjectId")
        ?: throw IllegalStateException("Required value was null.")

    private val _state = MutableStateFlow<DetailState>(DetailLoading)
    val state: StateFlow<DetailState> = _state.asStateFlow()
    private val _trending = MutableStateFlow<List<SubjectItem>>(emptyList())
    val trending: StateFlow<List<SubjectItem>> = _trending.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _items = MutableStateFlow<List<SubjectItem>>(emptyList())
    val items: StateFlow<List<SubjectItem>> = _items.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()
    private val _aiItems = MutableStateFlow<List<SubjectItem>>(emptyList())
    private val _episode = MutableStateFlow(0)
    private val _season = MutableStateFlow(0)

    /**
     * Lazily starts collecting the DAO flow at the first subscriber and keeps it until
     * viewModelScope ends. Until the first emission the value reads false.
     */
    val isFavorite: StateFlow<Boolean> = favoriteDao.observeFavorite(subjectId)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The names FavoriteToggle and SourceLoader reach this state by: the detail state, the source
    // request's flag and message, and the season and episode asked for.
    internal val detailState get() = _state
    /**
     * These getters return the MutableStateFlow itself, not the read-only view, so code holding
     * them can write the screen's state.
     */
    internal val loadingState get() = _loading
    internal val messageState get() = _message
    internal val selectedSeason get() = _season
    internal val selectedEpisode get() = _episode

    /** The sources of the episode asked for last. */
    internal val sources = MutableStateFlow<List<DownloadSource>>(emptyList())

    /** The play event a source request ends in, until the screen takes it. */
    internal val playEvent = MutableStateFlow<PlayEvent?>(null)

    init {
        Timber.d("SubjectViewModelInit: subjectId=$subjectId")
        viewModelScope.launch { collectTrending() }
    }

    fun startCollecting() {
        Timber.d("SubjectViewModelStartCollecting: subjectId=$subjectId state=${_state.value::class.simpleName} favorite=${isFavorite.value}")
        viewModelScope.launch { collectSearch() }
    }

    /**
     * Requests the subject's detail (the repository prepares cookies and retries a 404 once). A
     * failure shows the error state and counts towards blocking the subject.
     */
    fun loadDetail() {
        viewModelScope.launch {
            // Resetting to DetailLoading first means a retry after an error shows loading again
            // instead of the old error.
            _state.value = DetailLoading
            repository.getDetail(subjectId)
                .onSuccess { _state.value = DetailSuccess(it) }
                .onFailure {
                    Timber.e(it.message)
                    _state.value = DetailError(it.message ?: "Failed to load details")
                    // _state was just set to DetailError, so unless it changed meanwhile the
                    // report uses subjectId as the title. A timeout pushes the count to at least
                    // 3.
                    recordFailure("detail_error: ${it.message ?: "unknown"}", ApiException.from(it) is Timeout)
                }
        }
    }

    private suspend fun collectTrending() {
        Timber.d("SubjectViewModelCollectTrending")
        repository.getTrending(1, TRENDING_PAGE_SIZE)
            .onSuccess { response ->
                Timber.d("SubjectViewModelCollectTrendingSuccess: items=${response.subjectList.size}")
                _trending.value = response.subjectList
            }
            .onFailure {
                Timber.e(it.message)
            }
    }

    private suspend fun collectSearch() {
        Timber.d("SubjectViewModelCollectSearch")
        repository.getRecommendations(subjectId)
            .onSuccess { response ->
                Timber.d("SubjectViewModelCollectSearchSuccess: items=${response.items.size}")
                _items.value = response.items
            }
            .onFailure {
                Timber.e(it.message)
            }
    }

    internal suspend fun recordFailure(reason: String, isTimeout: Boolean) {
        try {
            // A null result starts a new count; otherwise the stored count is raised.
            val existing = blockedSubjectDao.getBlockedSubject(subjectId, System.currentTimeMillis())
            val failCount: Int
            if (existing != null) {
                // For example, an existing count of 1 becomes 2 on an ordinary failure, which
                // reports nothing yet. On a timeout it becomes max(3, 2) = 3, which reports at
                // once.
                failCount = if (isTimeout) max(3, existing.failCount + 1) else existing.failCount + 1
                blockedSubjectDao.insert(
                    existing.copy(
                        reason = reason,
                        failCount = failCount,
                    )
                )
            } else {
                // A first failure starts at 1, or at 3 for a timeout, so a single timeout is
                // enough to report the subject.
                failCount = if (isTimeout) 3 else 1
                blockedSubjectDao.insert(
                    BlockedSubject(
                        subjectId = subjectId,
                        reason = reason,
                        failCount = failCount,
                    )
                )
            }
            Timber.d("SubjectViewModelRecordFailure: subjectId=$subjectId")
            // 失败次数达到 3 次才上报
            if (failCount >= 3) {
                // The title falls back to the id when the state is not DetailSuccess or the
                // title is null.
                val detail = _state.value as? DetailSuccess
                val detailTitle = detail?.response?.subject?.title ?: subjectId
                // The check runs on every failure, so once the count is 3 or more, each further
                // failure tracks and reports the subject again.
                analytics.trackBlockedContent(subjectId, detailTitle, reason)
                try {
                    globalBlockedRepository.reportSubject(subjectId, reason)
                    Timber.d("SubjectViewModelReportSubject: subjectId=$subjectId")
                } catch (e: Exception) {
                    Timber.e(e.message)
                }
            }
        } catch (e: Exception) {
            // Any exception from the DAO, the analytics call or elsewhere in this block is logged
            // and swallowed, so the caller never sees it.
            Timber.e(e.message)
        }
    }

}
