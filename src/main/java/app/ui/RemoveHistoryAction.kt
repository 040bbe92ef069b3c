/*
 * Suspending action that deletes the given WatchHistory entry through the view model's DAO.
 */
package app.ui

import com.ralneza.muvix.core.database.entity.WatchHistory

class RemoveHistoryAction(
    val viewModel: WatchHistoryViewModel,
    val history: WatchHistory,
) {
    suspend operator fun invoke() {
        viewModel.historyDao.delete(history)
    }
}
