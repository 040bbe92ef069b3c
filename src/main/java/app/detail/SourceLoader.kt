/*
 * Fetches the download sources for one season and episode, publishes them, and picks the best one
 * with SourceSelector. From that choice it emits a play event carrying the title and poster from
 * the loaded detail. Loading is raised before the request and lowered after either outcome, and
 * the message is cleared first so an earlier error does not linger. On failure the list is
 * emptied, the HTTP status and error body go to analytics, and the failure is recorded.
 */
package app.detail

import logging.Logger
import app.source.SourceSelector
import retrofit2.HttpException

suspend fun SubjectViewModel.loadSources(subjectId: String, season: Int, episode: Int) {
    val logger = Logger
    logger.info("V2 loadSources: subject=$subjectId, s=$season, e=$episode")
    logger.debug("Loading started — setting loading=true")
    logger.debug("Loading sources for ${this.subjectId}, s=$season, e=$episode")
    loadingState.value = true
    messageState.value = null
    selectedSeason.value = season
    selectedEpisode.value = episode
    // Both the view model's own subjectId and the parameter of the same name are passed. Inside
    // the lambdas the receiver's value is reached through this@loadSources.
    repository.getSources(this.subjectId, subjectId, season, episode).onSuccess { response ->
        logger.info("Retrieved ${response.downloads.size} source(s)")
        response.downloads.forEach { src ->
            logger.debug("Source: quality=${src.qualityLabel}, size=${src.size}, url=${src.url.take(80)}...")
        }
        sources.value = response.downloads
        val best = SourceSelector.select(response.downloads)
        if (best != null) {
            logger.info("Selected best source: ${best.qualityLabel}")
            val contentTitle = (detailState.value as? DetailState)?.detail?.subject?.title ?: ""
            analytics.trackContentPlay(season, episode, this@loadSources.subjectId, contentTitle, best.qualityLabel)
            val posterUrl = (detailState.value as? DetailState)?.detail?.subject?.thumbnailUrl ?: ""
            playEvent.value = PlayEvent(
                this@loadSources.subjectId,
                best.url,
                contentTitle,
                posterUrl,
                season,
                episode,
                subjectId,
            )
        } else {
            logger.warn("No sources available (hasResource=${response.hasResource})")
            // Without a selectable source no play event is emitted, and the user sees this message
            // instead.
            messageState.value = "No video sources available"
        }
        logger.info("Sources loaded successfully")
    }.onFailure { e ->
        logger.error("Source loading error: ${e.message}")
        logger.debug("Source loading failed")
        // Errors that are not HTTP errors report status 0 and an empty body. A failure while
        // reading an HTTP error body also leaves it empty.
        val statusCode = (e as? HttpException)?.code() ?: 0
        var errorBody = ""
        if (e is HttpException) {
            try { errorBody = e.response()?.errorBody()?.string() ?: "" } catch (_: Exception) {}
        }
        analytics.trackApiError("/web/subject/download", statusCode, e.message ?: "unknown", "moviebox", errorBody, this@loadSources.subjectId)
        messageState.value = e.message ?: "Failed to load sources"
        sources.value = emptyList()
        recordFailure("source_error: ${e.message ?: "unknown"}", true)
    }
    loadingState.value = false
}
