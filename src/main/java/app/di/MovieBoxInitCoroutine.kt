/*
 * Suspending callable that initializes the application's MovieBox interceptor.
 */
package app.di

import com.ralneza.muvix.MuvixApplication

class MovieBoxInitCoroutine(
    val application: MuvixApplication,
) {
    suspend operator fun invoke() {
        application.movieBoxInterceptor.initialize()
    }
}
