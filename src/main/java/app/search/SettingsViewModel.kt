/*
 * Holds update-check results, a checking flag, a cache-cleared flag and the stored playback
 * preferences as StateFlows, and turns user actions into DAO and repository writes. Construction
 * starts two coroutines, one that purges blocked subjects and one that runs an update check that
 * is not forced. Every action launches in viewModelScope, so callers return before the write
 * finishes and pending work is cancelled when the ViewModel is cleared.
 */
package app.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val updateChecker: app.update.UpdateChecker,
    private val cacheDao: com.ralneza.muvix.core.database.dao.CacheDao,
    private val blockedSubjectDao: com.ralneza.muvix.core.database.dao.BlockedSubjectDao,
    private val searchDao: com.ralneza.muvix.core.database.dao.SearchDao,
    private val preferencesRepository: app.preferences.PreferencesRepository,
    private val analytics: app.analytics.AnalyticsTracker,
    @ApplicationContext appContext: Context
) : ViewModel() {

    private val _state = MutableStateFlow(app.update.UpdateInfo())
    val state: StateFlow<app.update.UpdateInfo> = _state.asStateFlow()

    private val _checking = MutableStateFlow(false)
    val checking: StateFlow<Boolean> = _checking.asStateFlow()

    private val _cacheCleared = MutableStateFlow(false)
    val cacheCleared: StateFlow<Boolean> = _cacheCleared.asStateFlow()

    private val _operationCount = MutableStateFlow(0)
    val operationCount: StateFlow<Int> = _operationCount.asStateFlow()

    /**
     * stateIn keeps collecting settingsFlow for 5 seconds after the last subscriber leaves, so a
     * quick resubscribe reuses the running upstream; until the first emission, readers see the
     * 720p/English default.
     */
    val settings: StateFlow<app.preferences.PlaybackPreferences> = preferencesRepository.settingsFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        app.preferences.PlaybackPreferences(
            defaultQuality = "720p",
            defaultSubtitle = "English"
        )
    )

    init {
        // purgeExpired launches its own coroutine and returns at once.
        viewModelScope.launch {
            purgeExpired()
        }
        // This runs alongside the purge coroutine. state keeps its default UpdateInfo until check
        // returns.
        viewModelScope.launch {
            _checking.value = true
            val info = updateChecker.checkForUpdate(forceCheck = false)
            _state.value = info
            _checking.value = false
            Logger.log()
        }
    }

    internal fun purgeExpired() {
        viewModelScope.launch {
            // The cutoff is read inside the coroutine, so it is the time the delete runs, not the
            // time purgeExpired was called.
            blockedSubjectDao.deleteOlderThan(System.currentTimeMillis())
            Logger.log()
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            cacheDao.clearCache()
            // The flag is set only after clearCache returns and is never reset here, so it stays
            // true once one clear succeeds; if clearCache throws, the flag stays false.
            _cacheCleared.value = true
            Logger.log()
        }
    }

    private fun clearSearchHistory() {
        viewModelScope.launch {
            searchDao.clearAll()
            Logger.log()
        }
    }

    fun saveQuality(quality: String) {
        viewModelScope.launch {
            preferencesRepository.saveDefaultQuality(quality)
            // The preference is saved before the change is tracked, so an exception from the save
            // skips the analytics call.
            analytics.trackPreferenceChange("default_quality", quality)
            Logger.log()
        }
    }

    fun saveSubtitle(subtitle: String) {
        viewModelScope.launch {
            preferencesRepository.saveDefaultSubtitle(subtitle)
            analytics.trackPreferenceChange("default_subtitle", subtitle)
            Logger.log()
        }
    }

    companion object
}
