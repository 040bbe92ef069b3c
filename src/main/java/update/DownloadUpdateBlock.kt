package update

import app.update.ApkUpdater
import app.update.UpdateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of the update download flow: every state ApkUpdater reports for the release's APK,
 * from the first progress to the checked file or the error.
 */
class DownloadUpdateBlock(
    val apkUpdater: ApkUpdater,
    val url: String,
    val fileName: String,
    val sha256: String
) : suspend (FlowCollector<UpdateState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UpdateState>) {
        collector.emitAll(apkUpdater.download(url, fileName, sha256))
    }
}
