/*
 * Builds each app-wide dependency on demand, choosing what to construct by the index it was given.
 * Most entries get their dependencies from the component's other providers, so one request can
 * cascade. Index 7 (MovieRepository) needs 8 (MovieApi), which needs 9 (Retrofit), which needs 10
 * (OkHttpClient) and 11 (Json). Several entries wrap their result in checkNotNullFromProvides,
 * which throws on null, and an index outside 0 to 20 throws AssertionError.
 */
package app.di

import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.update.ApkUpdater
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.MovieRepository
import app.config.JsonFormatConfig
import app.interceptors.HeadersInterceptor
import app.network.AoneroomApi
import app.network.ApiHeaderInterceptor
import app.network.BaseUrls
import app.network.ConnectivityObserver
import app.network.CookieManager
import app.network.MovieApi
import app.network.MovieBoxInterceptor
import app.preferences.PreferencesRepository
import app.prefs.SystemPrefsStore
import app.ui2.UiHelpers
import app.update.UpdateChecker
import androidx.room.Room
import com.ralneza.muvix.core.database.MuvixDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class ModuleProvider(
    val component: AppComponent,
    val index: Int,
) : Provider<Any> {
    /**
     * Values from other providers are cast with as, so a provider whose index points at the wrong
     * branch fails with ClassCastException when get is called.
     */
    override fun get(): Any =
        when (index) {
            0 -> AnalyticsTracker()
            // The interceptor gets the same CookieManager singleton (index 2) that MovieRepository
            // also receives.
            1 ->
                Preconditions.checkNotNullFromProvides(
                    MovieBoxInterceptor(component.cookieManagerProvider.get() as CookieManager),
                )
            // CookieManager gets its own client with only the logging interceptor and 15-second
            // timeouts, half the 30 seconds used by the other clients. It does not go through the
            // MovieBox interceptor.
            2 -> {
                val systemPreferences = component.systemPreferencesProvider.get() as SystemPrefsStore
                val loggingInterceptor = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                Preconditions.checkNotNullFromProvides(
                    CookieManager(
                        httpClient =
                            OkHttpClient.Builder()
                                .addInterceptor(loggingInterceptor)
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .build(),
                        systemPreferencesStore = systemPreferences,
                    ),
                )
            }
            // Every entry that needs a Context takes the application context from
            // ApplicationContextModule rather than an activity.
            3 ->
                SystemPrefsStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // HEADERS level logs request and response lines with their headers but not bodies.
            // This single instance is shared by the clients at indices 2, 10, 13 and 16.
            4 ->
                Preconditions.checkNotNullFromProvides(
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS },
                )
            // AdManager depends on the analytics singleton at index 0.
            5 ->
                Preconditions.checkNotNullFromProvides(
                    AdManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            component.applicationContextModule,
                        ),
                        component.analyticsProvider.get() as AnalyticsTracker,
                    ),
                )
            6 ->
                ConnectivityObserver(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // The repository combines two Retrofit APIs, index 8 on the configurable base URL and
            // index 12 on the fixed host, plus the shared cookie manager.
            7 ->
                MovieRepository(
                    movieApi = component.movieApiProvider.get() as MovieApi,
                    secondApi = component.aoneroomApiProvider.get() as AoneroomApi,
                    cookieManager = component.cookieManagerProvider.get() as CookieManager,
                )
            8 ->
                Preconditions.checkNotNullFromProvides(
                    (component.retrofitProvider.get() as Retrofit).create(MovieApi::class.java),
                )
            // BaseUrls.baseUrl() is read when this entry is built, so the chosen URL stays fixed
            // for whatever instance the provider keeps.
            9 -> {
                val client = component.movieBoxHttpClientProvider.get() as OkHttpClient
                val json = component.jsonProvider.get() as Json
                // The kotlinx serialization converter uses the shared Json format to read and
                // write bodies under this media type.
                val contentType = "application/json".toMediaType()
                Preconditions.checkNotNullFromProvides(
                    Retrofit.Builder()
                        .baseUrl(BaseUrls.baseUrl())
                        .client(client)
                        .addConverterFactory(
                            json.asConverterFactory(contentType),
                        )
                        .build(),
                )
            }
            // OkHttp runs application interceptors in the order they are added. The MovieBox
            // interceptor therefore acts first, and the logger sees requests after that
            // interceptor has changed them.
            10 -> {
                val loggingInterceptor = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                val movieBoxInterceptor = component.movieBoxInterceptorProvider.get() as MovieBoxInterceptor
                Preconditions.checkNotNullFromProvides(
                    OkHttpClient.Builder()
                        .addInterceptor(movieBoxInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build(),
                )
            }
            // The config value is passed through to UiHelpers as it stands.
            11 ->
                Preconditions.checkNotNullFromProvides(
                    UiHelpers.buildJsonFormat(
                        JsonFormatConfig(27),
                    ),
                )
            // Unlike index 9, this builds the Retrofit instance and the API together with a
            // hard-coded base URL, so no separate Retrofit singleton exists for it. The Json
            // format from index 11 is reused.
            12 -> {
                val client = component.aoneroomHttpClientProvider.get() as OkHttpClient
                val json = component.jsonProvider.get() as Json
                val contentType = "application/json".toMediaType()
                Preconditions.checkNotNullFromProvides(
                    Retrofit.Builder()
                        .baseUrl("https://h5-api.aoneroom.com/")
                        .client(client)
                        .addConverterFactory(
                            json.asConverterFactory(contentType),
                        )
                        .build()
                        .create(AoneroomApi::class.java),
                )
            }
            // HeadersInterceptor is added before logging, so the logged requests already carry the
            // headers it changes.
            13 -> {
                val loggingInterceptor = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                Preconditions.checkNotNullFromProvides(
                    OkHttpClient.Builder()
                        .addInterceptor(HeadersInterceptor())
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build(),
                )
            }
            // The database file is named muvix_db.
            14 -> {
                val context =
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    )
                val builder = Room.databaseBuilder(context, MuvixDatabase::class.java, "muvix_db")
                // If no migration exists for a schema version change, Room drops all tables and
                // recreates them instead of failing, so stored favorites, history and blocked
                // entries are lost.
                builder.fallbackToDestructiveMigration(true)
                Preconditions.checkNotNullFromProvides(builder.build() as MuvixDatabase)
            }
            // The DAO comes through AppComponent's helper, which reads the database singleton at
            // index 14.
            15 ->
                BlockedSubjectRepository(
                    blockedDao = AppComponent.provideBlockedSubjectDao(component),
                    httpClient = component.plainHttpClientProvider.get() as OkHttpClient,
                    systemPreferencesStore = component.systemPreferencesProvider.get() as SystemPrefsStore,
                )
            // This plain client has only logging and is shared by the blocked-subject repository,
            // the update checker and the APK updater.
            16 -> {
                val loggingInterceptor = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                Preconditions.checkNotNullFromProvides(
                    OkHttpClient.Builder()
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build(),
                )
            }
            17 ->
                UpdateChecker(
                    httpClient = component.plainHttpClientProvider.get() as OkHttpClient,
                    systemPreferencesStore = component.systemPreferencesProvider.get() as SystemPrefsStore,
                )
            18 ->
                PreferencesRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            19 -> {
                // The logging interceptor is requested but not added to this client.
                component.loggingInterceptorProvider.get()
                // This client carries only ApiHeaderInterceptor, so its traffic is not logged.
                Preconditions.checkNotNullFromProvides(
                    OkHttpClient.Builder()
                        .addInterceptor(ApiHeaderInterceptor())
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build(),
                )
            }
            // ApkUpdater downloads through the plain client at index 16, not through the index 19
            // client.
            20 ->
                ApkUpdater(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                    httpClient = component.plainHttpClientProvider.get() as OkHttpClient,
                )
            else -> throw AssertionError(index)
        }
}
