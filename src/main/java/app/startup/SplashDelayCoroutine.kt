/*
 * Suspends for 1500 ms, setting the minimum length of startup loading.
 */
package app.startup

import kotlinx.coroutines.delay

class SplashDelayCoroutine {

    suspend fun run() {
        delay(1500L)
    }
}
