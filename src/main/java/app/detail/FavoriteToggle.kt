/*
 * Adds or removes the view model's subject in the favorites store, depending on the current
 * isFavorite value, then sends an add or remove analytics event and logs the result. It does not
 * change isFavorite itself.
 */
package app.detail

import logging.Logger
import com.ralneza.muvix.core.database.entity.Favorite

suspend fun SubjectViewModel.toggleFavorite() {
    val logger = Logger
    try {
        if (isFavorite.value) {
            // Removal needs only the id, so it goes ahead even when the detail is not loaded. In
            // that case analytics gets an empty title.
            val title = (detailState.value as? DetailState)?.detail?.subject?.title ?: ""
            favoriteDao.deleteById(subjectId)
            analytics.trackContentFavorite(subjectId, title, "remove")
            logger.info("Removed from favorites: $subjectId")
        } else {
            val subject = (detailState.value as? DetailState)?.detail?.subject
            logger.info("Toggling favorite: ${subject?.title}, currentlyFavorite=false")
            // Adding stores the whole subject, so without one nothing is inserted or tracked.
            if (subject == null) {
                logger.warn("Cannot toggle favorite: subject is null")
                return
            }
            logger.debug("Adding to favorites: ${subject.title}")
            favoriteDao.insert(Favorite(subjectId, subject))
            analytics.trackContentFavorite(subjectId, subject.title, "add")
            logger.info("Added to favorites: $subjectId")
        }
    } catch (e: Exception) {
        // Errors are only logged, so the caller never sees a failure; a cancellation goes on.
        if (e is kotlinx.coroutines.CancellationException) throw e
        logger.error("Failed to toggle favorite: ${e.message}", e)
    }
}
