package app.network

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The browser the API clients present themselves as.
 */
const val USER_AGENT =
    "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"

/**
 * Sends MovieApi's requests as the web player does: JSON accepted, a browser user agent and the
 * session cookie once CookieManager holds one.
 */
class MovieBoxInterceptor(private val cookieManager: CookieManager) : Interceptor {

    /**
     * Run once at app start so the first detail opens without waiting for the cookie. A failure
     * (offline, say) is only logged: each MovieApi call prepares the cookie again.
     */
    suspend fun initialize() {
        try {
            cookieManager.prepare()
        } catch (e: Exception) {
            Logger.w("MovieBoxInterceptor: cookies not prepared: ${e.message}")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", USER_AGENT)
        cookieManager.cookie?.let { builder.header("Cookie", it) }
        return chain.proceed(builder.build())
    }
}
