/*
 * Hilt injects the repositories, update checker, analytics tracker and preferences store, which
 * the startup coroutines reach through this view model. InitFlowCoroutine writes each piece of
 * state directly into a public MutableStateFlow. Observers read the same state through its
 * read-only StateFlow twin.
 */
package app.startup

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.MovieRepository
import app.prefs.SystemPrefsStore
import app.update.UpdateChecker
import app.update.UpdateInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state shown while the app starts up: progress, status message,
 * completion flag, a pending update and the ready flag from system preferences.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: MovieRepository,
    val updateChecker: UpdateChecker,
    val globalBlockedRepository: BlockedSubjectRepository,
    val analytics: AnalyticsTracker,
    val systemPreferences: SystemPrefsStore,
) : ViewModel() {

    /**
     * Progress runs from 0 to 1. It is 0.3 after the update check, 0.9 once loading finishes and
     * 1.0 at "Ready!".
     */
    val _progressFlow = MutableStateFlow(0f)
    val progressFlow: StateFlow<Float> = _progressFlow.asStateFlow()

    val _messageFlow = MutableStateFlow("Initializing…")
    val messageFlow: StateFlow<String> = _messageFlow.asStateFlow()

    val _doneFlow = MutableStateFlow(false)
    val doneFlow: StateFlow<Boolean> = _doneFlow.asStateFlow()

    val _updateFlow = MutableStateFlow<UpdateInfo?>(null)
    val updateFlow: StateFlow<UpdateInfo?> = _updateFlow.asStateFlow()

    /**
     * It stays true until InitFlowCoroutine replaces it with the stored preference.
     */
    val _readyFlow = MutableStateFlow(true)
    val readyFlow: StateFlow<Boolean> = _readyFlow.asStateFlow()
}
