package app.blockedcontent

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.JsonFormatConfig
import app.conversion.JsonConverterFactory
import app.converter.JsonConverter
import app.interceptors.HeadersInterceptor
import app.network.AoneroomApi
import app.network.BaseUrls
import app.network.CookieManager
import app.network.MovieApi
import app.network.MovieBoxInterceptor
import app.prefs.SystemPrefsStore
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import standin.ContentServer

/**
 * The remote side as ModuleProvider builds it (branches 1, 2, 4, 7-13, 16), against the stand-in.
 */
class RemoteStack {
    val server = ContentServer.start().apply { reset() }
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = SystemPrefsStore(context)
    // ModuleProvider logs HEADERS; the tests keep the interceptor quiet.
    private val logging = HttpLoggingInterceptor()
    val cookieManager = CookieManager(
        httpClient = OkHttpClient.Builder().addInterceptor(logging).connectTimeout(15, TimeUnit.SECONDS).build(),
        systemPreferencesStore = prefs,
    )
    /** Branch 16's client, for the blocked list and updates. */
    val plainClient = OkHttpClient.Builder().addInterceptor(logging).build()
    // UiHelpers.buildJsonFormat(JsonFormatConfig(27))
    private val json = Json(Json.Default, JsonFormatConfig(27))

    private fun <T> api(baseUrl: String, client: OkHttpClient, type: Class<T>): T =
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(JsonConverterFactory("application/json".toMediaType(), JsonConverter(json)))
            .build().create(type)

    val repository = MovieRepository(
        movieApi = api(
            BaseUrls.baseUrl(),
            OkHttpClient.Builder().addInterceptor(MovieBoxInterceptor(cookieManager)).addInterceptor(logging).build(),
            MovieApi::class.java,
        ),
        secondApi = api(
            "https://h5-api.aoneroom.com/",
            OkHttpClient.Builder().addInterceptor(HeadersInterceptor()).addInterceptor(logging).build(),
            AoneroomApi::class.java,
        ),
        cookieManager = cookieManager,
    )
}
