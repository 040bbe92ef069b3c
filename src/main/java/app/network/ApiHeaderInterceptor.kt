package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the media and image client: the CDN serves files to the web player, so requests carry its
 * Referer and a browser user agent.
 */
class ApiHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Referer", BaseUrls.baseUrl())
                .header("User-Agent", USER_AGENT)
                .build(),
        )
}
