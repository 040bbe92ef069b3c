package app.work

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

/**
 * The future a worker's getForegroundInfoAsync hands out (WorkManager's JobListenableFuture):
 * SetForegroundCoroutine completes it through [future].
 */
class ForegroundHolder(
    val future: SettableFuture<ForegroundInfo> = SettableFuture.create()
) : ListenableFuture<ForegroundInfo> by future
