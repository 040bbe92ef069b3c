/*
 * Switches playback to a given season and episode: it fetches that episode's sources, lets
 * SourceSelector pick a stream and, only when one is picked, replaces the episode, source,
 * caption, title and stream-URL state in one pass. With no selectable source or a failed request,
 * the current episode's state stays as it was. isEpisodeLoading is raised before the request and
 * cleared afterwards.
 */
package app.player2

import logging.Logger
import app.source.SourceSelector

internal suspend fun PlayerViewModel.playEpisode(season: Int, episode: Int) {
    isEpisodeLoading.value = true
    val result = repository.getSources(subjectId, detailPath, season, episode)
    result.onSuccess { response ->
        response.downloads.size
        val os = arrayOf<Any>()
        Logger.tree.debug(os)
        val selected = SourceSelector.select(response.downloads)
        if (selected == null) {
            Logger.warn()
        } else {
            seasonState.value = season
            episodeState.value = episode
            sourcesState.value = response.downloads
            captionsState.value = response.captions
            captionState.value = findPreferredCaption(response.captions)
            titleState.value = "$title — S$season" + "E$episode"
            // Position resets to zero so the new episode starts from its beginning.
            positionState.value = 0L
            val streamUrl = selected.url
            qualityUrlState.value = streamUrl
            isBuffering.value = true
            updateHasNextEpisode()
            selected.qualityLabel
            hasNextState.value.toString()
            val os2 = arrayOf<Any>()
            Logger.tree.debug(os2)
        }
        val os3 = arrayOf<Any>()
        Logger.tree.debug(os3)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        error.message
        val errorMessage = arrayOf<Any>()
        Logger.tree.error(errorMessage)
        Logger.trace()
    }
    isEpisodeLoading.value = false
}
