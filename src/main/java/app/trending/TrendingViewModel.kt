package app.trending

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.blockedcontent.MovieRepository
import app.data.MappedFlow
import app.ui.Lambda0Dispatch
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.data.remote.dto.SubjectItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class TrendingViewModel @Inject constructor(
    val repository: MovieRepository,
    val blockedSubjectDao: BlockedSubjectDao
) : ViewModel() {
    val _uiState: Flow<PagingData<SubjectItem>>

    init {
        val blockedSubjects = blockedSubjectDao.observeBlockedSubjects(System.currentTimeMillis())
        // The blocked subjects feed the paging flow as the second input alongside the paging
        // block: each new set starts a new pager whose source (Lambda0Dispatch kind 2) leaves those
        // subjects out. Pages are asked for by number, so the first load is one page too.
        val blockedIds = MappedFlow(blockedSubjects, 7)
        val pagingFlow = blockedIds.flatMapLatest { ids ->
            @Suppress("UNCHECKED_CAST")
            val source = Lambda0Dispatch(this@TrendingViewModel, ids as Set<*>, 2) as () -> PagingSource<Int, SubjectItem>
            Pager(PagingConfig(pageSize = 12, initialLoadSize = 12), null, source).flow
        }
        // Paged data is cached in the view model's scope, so it lives as long as the view model;
        // the shared flow replays the latest page set, so a new collector gets it at once.
        _uiState = pagingFlow.cachedIn(viewModelScope)
    }
}
