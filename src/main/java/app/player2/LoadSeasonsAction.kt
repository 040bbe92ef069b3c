/*
 * Fetches the subject's detail and flattens its seasons into one ordered episode list, then
 * refreshes whether a next episode exists; on failure only an error is logged and episodesState is
 * left unchanged.
 */
package app.player2

import logging.Logger

internal suspend fun PlayerViewModel.loadSeasons() {
    val subject = subjectId
    val os = arrayOf<Any>()
    Logger.tree.debug(os)
    val result = repository.getDetail(subject)
    result.onSuccess { response ->
        val sorted = response.resource?.seasons
            ?.filter { it.se > 0 && it.maxEp > 0 }
            ?.sortedBy { it.se }
            ?: emptyList()
        // Seasons with se or maxEp of zero or less were dropped above; seasons 2 (maxEp 2) and 1
        // (maxEp 3) give S1E1 to S1E3, then S2E1 and S2E2.
        val episodes = sorted.flatMap { season ->
            (1..season.maxEp).map { i -> EpisodeInfo(season.se, i) }
        }
        episodesState.value = episodes
        updateHasNextEpisode()
        episodes.size
        sorted.size
        val os2 = arrayOf<Any>()
        Logger.tree.debug(os2)
        val seasonNum = seasonState.value
        val episodeNum = episodeState.value
        val moreEpisodes = hasNextState.value
        seasonNum.toString()
        episodeNum.toString()
        moreEpisodes.toString()
        Logger.trace()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        error.message
        val os3 = arrayOf<Any>()
        Logger.tree.error(os3)
    }
}
