/*
 * Coroutine body that builds a flow from DownloadUpdateBlock, using the view model's updater, the
 * release URL, the file name and the SHA-256 value. It collects every emission into
 * SearchFlowCollector with code 8.
 */
package app.player

import app.search.SearchFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import update.DownloadUpdateBlock

class UpdateFlowCollector(
    val viewModel: UpdateViewModel,
    val releaseUrl: String,
    val fileName: String,
    val sha256: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inAppUpdateManager = viewModel.inAppUpdateManager
        // flowOn moves only the upstream block onto the IO dispatcher; the collector still runs in
        // the caller's context.
        flow(DownloadUpdateBlock(inAppUpdateManager, releaseUrl, fileName, sha256))
            .flowOn(Dispatchers.IO)
            .collect(SearchFlowCollector(viewModel, 8))
    }
}
