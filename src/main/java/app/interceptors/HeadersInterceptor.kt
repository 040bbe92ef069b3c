package app.interceptors

import app.network.USER_AGENT
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For AoneroomApi's client: requests come as from the h5 site (the homepage's channel), accepting
 * JSON.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Origin", "https://h5.aoneroom.com")
                .header("Referer", "https://h5.aoneroom.com/")
                .header("User-Agent", USER_AGENT)
                .build(),
        )
}
