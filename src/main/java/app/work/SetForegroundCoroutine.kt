/*
 * Fetches the worker's foreground info and stores it in the holder's future.
 */
package app.work

import androidx.work.CoroutineWorker

class SetForegroundCoroutine(
    val outerHolder: ForegroundHolder,
    val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        outerHolder.future.set(worker.getForegroundInfo())
    }
}
