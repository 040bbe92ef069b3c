/*
 * Loads download sources and captions for the current season and episode and publishes them
 * together with a preferred caption. On failure it logs the error and reports a source_load_fail
 * analytics event plus a Crashlytics line. isLoading is set before the request and cleared after
 * either the success or the failure branch.
 */
package app.player2

import android.os.Bundle
import logging.Logger

internal suspend fun PlayerViewModel.loadSources() {
    isLoading.value = true
    val season = seasonState.value
    val episode = episodeState.value
    season.toString()
    episode.toString()
    val os = arrayOf<Any>()
    Logger.tree.debug(os)
    val result = repository.getSources(subjectId, detailPath, seasonState.value, episodeState.value)
    result.onSuccess { response ->
        response.downloads.size
        response.captions.size
        val sourcesLog = arrayOf<Any>()
        Logger.tree.debug(sourcesLog)
        for (ds in response.downloads) {
            ds.qualityLabel
            ds.size
            val downloadLog = arrayOf<Any>()
            Logger.tree.debug(downloadLog)
        }
        for (track in response.captions) {
            track.language
            track.url.take(60)
            val captionLog = arrayOf<Any>()
            Logger.tree.debug(captionLog)
        }
        val sources2 = response.downloads
        sourcesState.value = sources2
        val captions = response.captions
        captionsState.value = captions
        // Preferred caption is picked from the same response as captionsState, so the two stay in
        // step.
        captionState.value = findPreferredCaption(response.captions)
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        e.message
        val body = arrayOf<Any>(e)
        Logger.tree.error(body)
        val msg = e.message
        val details = msg ?: "unknown"
        val failedSeason = seasonState.value
        val failedEpisode = episodeState.value
        Logger.trace()
        // Title and message are cut to 100 characters here, and a null message is reported as
        // "unknown".
        val bundle = Bundle().apply {
            putString("subject_id", subjectId)
            putString("title", title.take(100))
            putString("error_message", details.take(100))
            putInt("season", failedSeason)
            putInt("episode", failedEpisode)
        }
        analytics.firebaseAnalytics.logEvent("source_load_fail", bundle)
        // The Crashlytics line uses the full title and message, not the 100-character cuts.
        analytics.crashlytics.log("Source load fail: $title — $details")
    }
    isLoading.value = false
}
