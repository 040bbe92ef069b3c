/*
 * Hilt-injected view model that exposes the DAO's observed watch history as a StateFlow. It
 * deletes single entries through RemoveHistoryAction, which calls back into historyDao.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralneza.muvix.core.database.dao.WatchHistoryDao
import com.ralneza.muvix.core.database.entity.WatchHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WatchHistoryViewModel @Inject constructor(
    watchHistoryDao: WatchHistoryDao,
) : ViewModel() {
    val historyDao: WatchHistoryDao = watchHistoryDao

    /**
     * The flow starts as an empty list and collects only while it has subscribers, keeping the
     * upstream alive 5000 ms after the last one leaves.
     */
    val history: StateFlow<List<WatchHistory>> = watchHistoryDao.observeAll()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList(),
        )

    /** Removes one entry (RemoveHistoryAction's body). */
    suspend fun deleteHistory(history: WatchHistory) = RemoveHistoryAction(this, history)()
}
