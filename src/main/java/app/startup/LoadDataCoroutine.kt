/*
 * Syncs the blocked-subject repository if it reports itself stale, returning nothing.
 */
package app.startup

import android.content.Context

class LoadDataCoroutine(private val viewModel: MainViewModel, private val context: Context) {

    suspend fun run() {
        viewModel.globalBlockedRepository.syncIfStale()
    }
}
