/*
 * Runs the worker's doWork and puts its result, or any Throwable it throws, into the worker's
 * future.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.work

import androidx.work.CoroutineWorker

class DoWorkCoroutine(
    val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        try {
            worker.future.set(worker.doWork())
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
