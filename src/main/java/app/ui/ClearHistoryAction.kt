/*
 * Suspending action that calls clearAll on the view model's history DAO.
 */
package app.ui

class ClearHistoryAction(val viewModel: WatchHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.historyDao.clearAll()
    }
}
