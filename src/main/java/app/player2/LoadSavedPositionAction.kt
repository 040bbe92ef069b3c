/*
 * Restores this subject's saved playback position into positionState, or zero when no history row
 * exists.
 */
package app.player2

import logging.Logger

internal suspend fun PlayerViewModel.loadSavedPosition() {
    val saved = watchHistoryDao.getById(subjectId)?.positionMs ?: 0L
    positionState.value = saved
    val os = arrayOf<Any>()
    Logger.tree.debug(os)
}
