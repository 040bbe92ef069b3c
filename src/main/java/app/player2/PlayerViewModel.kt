/*
 * Holds the player screen's state as flows: the subject, stream URL, available sources and
 * captions, chosen caption, saved position, episode list and auto-next countdown. Navigation
 * arguments arrive through SavedStateHandle and are read once at construction. Init then starts
 * coroutines to load sources, restore the saved position and, for series, load the seasons.
 * Episode navigation locates the current season and episode in the loaded list, and
 * playNextEpisode cancels any pending auto-next before switching. Playback progress is written to
 * watch history and reported to analytics as duration and completion events.
 */
package app.player2

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.blockedcontent.MovieRepository
import logging.Logger
import app.preferences.DataFlow
import app.preferences.PreferencesRepository
import app.preferences.dataStore
import com.ralneza.muvix.core.database.dao.WatchHistoryDao
import com.ralneza.muvix.data.remote.dto.CaptionSource
import com.ralneza.muvix.data.remote.dto.DownloadSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
public final class PlayerViewModel @Inject constructor(
    internal val watchHistoryDao: WatchHistoryDao,
    movieRepository: MovieRepository,
    val analytics: AnalyticsTracker,
    preferencesRepository: PreferencesRepository,
    httpClient: OkHttpClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // The component passes these under its own names.
    internal val repository = movieRepository
    private val prefsRepository = preferencesRepository
    private val cdnClient = httpClient

    /**
     * Kept so playNextEpisode and onCleared can cancel it; set back to null once cancelled.
     */
    internal var autoNextJob: Job? = null
    /**
     * subjectId, cdnUrl and title are required: checkNotNull throws IllegalStateException at
     * construction if any of them is missing.
     */
    val subjectId: String = checkNotNull(savedStateHandle.get<String>("subjectId"))
    private val cdnUrl: String = Uri.decode(checkNotNull(savedStateHandle.get<String>("cdnUrl")))
    val title: String = Uri.decode(checkNotNull(savedStateHandle.get<String>("title")))
    /**
     * An absent cover URL becomes an empty string; an absent season or episode becomes 0.
     */
    internal val coverUrl: String = Uri.decode(savedStateHandle.get<String>("coverUrl") ?: "")
    internal val seasonState: MutableStateFlow<Int> = MutableStateFlow(savedStateHandle.get<Int>("season") ?: 0)
    internal val episodeState: MutableStateFlow<Int> = MutableStateFlow(savedStateHandle.get<Int>("episode") ?: 0)

    // Falls back to the subject id when no detail path was passed
    internal val detailPath: String = Uri.decode(savedStateHandle.get<String>("detailPath") ?: "").ifEmpty { subjectId }
    /**
     * Starts at 0 and is replaced by the stored position once the watch-history lookup in init
     * returns a record.
     */
    internal val positionState: MutableStateFlow<Long> = MutableStateFlow(0L)
    val position: StateFlow<Long> = positionState.asStateFlow()
    val sourcesState: MutableStateFlow<List<DownloadSource>> = MutableStateFlow(emptyList())
    val sources: StateFlow<List<DownloadSource>> = sourcesState.asStateFlow()
    internal val captionsState: MutableStateFlow<List<CaptionSource>> = MutableStateFlow(emptyList())
    val captions: StateFlow<List<CaptionSource>> = captionsState.asStateFlow()
    /**
     * Starts at the decoded cdnUrl and is replaced when another quality is chosen.
     */
    val qualityUrlState: MutableStateFlow<String> = MutableStateFlow(cdnUrl)
    val qualityUrl: StateFlow<String> = qualityUrlState.asStateFlow()
    val captionState: MutableStateFlow<CaptionSource?> = MutableStateFlow(null)
    val caption: StateFlow<CaptionSource?> = captionState.asStateFlow()
    internal val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val episodeListState: MutableStateFlow<List<EpisodeInfo>> = MutableStateFlow(emptyList())
    internal val hasNextState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasNextEpisode: StateFlow<Boolean> = hasNextState.asStateFlow()
    internal val autoNextState: MutableStateFlow<AutoNextState> = MutableStateFlow(AutoNextState())
    val autoNext: StateFlow<AutoNextState> = autoNextState.asStateFlow()
    internal val dismissedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val nextEpisodeDismissed: StateFlow<Boolean> = dismissedState.asStateFlow()
    internal val titleState: MutableStateFlow<String> = MutableStateFlow(title)
    val currentTitle: StateFlow<String> = titleState.asStateFlow()
    internal val isBuffering: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val buffering: StateFlow<Boolean> = isBuffering.asStateFlow()

    // The names the actions and the player screen reach this state by: the episode list, the
    // loading flag while an episode switches, and the stream that should be playing.
    internal val episodesState get() = episodeListState
    internal val isEpisodeLoading get() = isLoading
    /**
     * A snapshot of the current stream URL, read again on each access rather than observed.
     */
    val videoUrl: String get() = qualityUrlState.value

    /** Set while a switch to another episode waits for the player to take its stream. */
    val pendingEpisodeSwitch: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        Logger.log(arrayOf<Any?>())
        Logger.trace()
        Logger.trace()
        Logger.trace()
        Logger.trace()
        Logger.trace()
        Logger.trace()
        // Sources and captions of the season and episode current when the coroutine runs.
        viewModelScope.launch { loadSources() }
        viewModelScope.launch {
            // With no stored record, or no stored position, the position stays at 0.
            val saved = watchHistoryDao.getById(subjectId)?.positionMs
            if (saved != null) {
                positionState.value = saved
            }
        }
        // Only series have an episode list
        if (seasonState.value > 0) {
            viewModelScope.launch {
                loadSeasons()
            }
        }
    }

    // Picks the caption matching the preferred language, by code first and then by name
    internal suspend fun findPreferredCaption(available: List<CaptionSource>): CaptionSource? {
        val data = prefsRepository.context.dataStore.data
        // Only the first value from the preferences data is read; later changes are not followed.
        val preferred = DataFlow(data, 5).first()
        // Off, or an empty list, yields no caption. Matching ignores case, so a preference of en
        // picks a source whose language is EN; the display name lanName is tried only when no
        // language code matches.
        if (preferred != "Off" && available.isNotEmpty()) {
            val source = available.firstOrNull { it.language.equals(preferred, ignoreCase = true) }
                ?: available.firstOrNull { it.lanName.equals(preferred, ignoreCase = true) }
            if (source != null) {
                source.language
                Logger.log(arrayOf<Any?>())
            }
            return source
        }
        return null
    }

    internal fun updateHasNextEpisode() {
        val episodes = episodeListState.value
        // Finds the current episode by season and episode. A next one exists only when the current
        // one was found and is not last: with three episodes, index 1 gives true, index 2 gives
        // false, and a missing entry, -1, gives false.
        val index = episodes.indexOfFirst { it.season == seasonState.value && it.episode == episodeState.value }
        hasNextState.value = index >= 0 && index < episodes.size - 1
    }

    fun findNextEpisode(): EpisodeInfo? {
        val episodes = episodeListState.value
        val index = episodes.indexOfFirst { it.season == seasonState.value && it.episode == episodeState.value }
        // Uses the same test as updateHasNextEpisode, so this returns non-null exactly when
        // hasNextEpisode would be true for the same list and position.
        if (index >= 0 && index < episodes.size - 1) {
            return episodes[index + 1]
        }
        return null
    }

    fun playNextEpisode() {
        // Does nothing when there is no next episode.
        val next = findNextEpisode() ?: return
        autoNextJob?.cancel()
        autoNextJob = null
        // Resets the countdown to its defaults, so isActive is false before the switch begins.
        autoNextState.value = AutoNextState()
        Logger.log(arrayOf<Any?>())
        Logger.trace()
        Logger.trace()
        // Labels such as S1E3 and S1E4 name the episodes being left and entered.
        val fromEpisode = "S${seasonState.value}E${episodeState.value}"
        val toEpisode = "S${next.season}E${next.episode}"
        Logger.trace()
        val bundle = Bundle()
        bundle.putString("subject_id", subjectId)
        bundle.putString("title", title.take(100))
        bundle.putString("from_episode", fromEpisode)
        bundle.putString("to_episode", toEpisode)
        analytics.firebaseAnalytics.logEvent("episode_switch", bundle)
        viewModelScope.launch {
            // playEpisode loads the new episode's sources and stream; the position resets to 0
            // so the new episode starts from the beginning.
            pendingEpisodeSwitch.value = true
            playEpisode(next.season, next.episode)
        }
    }

    fun saveProgress(positionMs: Long, durationMs: Long) {
        // Both values must be positive; otherwise nothing is saved or logged.
        if (positionMs > 0L && durationMs > 0L) {
            Logger.log(arrayOf<Any?>())
            viewModelScope.launch {
                saveWatchHistory(positionMs, durationMs)
            }
            // Converts to whole seconds by integer division. At 900 ms the history is saved but
            // watched seconds are 0, so the analytics event is skipped; 1500 ms gives 1.
            val watchedSeconds = positionMs / 1000
            val totalSeconds = durationMs / 1000
            val season = seasonState.value
            val episode = episodeState.value
            if (watchedSeconds > 0L) {
                // Example: 2700 of 3000 seconds gives 90, which reaches the 90 percent threshold
                // below and counts as complete; a zero total gives 0.
                val watchPercent = if (totalSeconds > 0L) (100 * watchedSeconds / totalSeconds).toInt() else 0
                Logger.trace()
                val bundle = Bundle()
                bundle.putString("subject_id", subjectId)
                bundle.putString("title", title.take(100))
                bundle.putLong("watched_seconds", watchedSeconds)
                bundle.putLong("total_seconds", totalSeconds)
                bundle.putInt("watch_percent", watchPercent)
                bundle.putInt("season", season)
                bundle.putInt("episode", episode)
                analytics.firebaseAnalytics.logEvent("watch_duration", bundle)
                if (watchPercent >= 90) {
                    analytics.trackContentComplete(season, episode, subjectId, title)
                }
            }
        }
    }

    override fun onCleared() {
        // Stops any auto-next job when the view model is discarded.
        autoNextJob?.cancel()
        autoNextJob = null
    }

    companion object
}
