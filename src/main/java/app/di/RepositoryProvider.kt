package app.di

import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.update.ApkUpdater
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.MovieRepository
import app.detail.SubjectViewModel
import app.favorites.FavoriteRepository
import app.filter.SubjectListViewModel
import app.home.HomeViewModel
import app.network.ConnectivityObserver
import app.player.AdsViewModel
import app.player.UpdateViewModel
import app.player2.PlayerViewModel
import app.preferences.PreferencesRepository
import app.prefs.SystemPrefsStore
import app.search.SettingsViewModel
import app.search2.SearchViewModel
import app.startup.LaunchCoroutine
import app.startup.MainViewModel
import app.trending.TrendingViewModel
import app.ui.WatchHistoryViewModel
import app.update.UpdateChecker
import com.ralneza.muvix.core.database.MuvixDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient

/**
 * Builds view models and repositories for indexes 0..11; this numbering is separate from
 * ModuleProvider's. Only branches 2 and 5 read module, for its savedStateHandle; the rest depend
 * on component alone.
 */
class RepositoryProvider(
    val component: AppComponent,
    val module: HomepageContinuation,
    val index: Int,
) : Provider<Any> {
    /**
     * An index outside 0..11 throws AssertionError at get().
     */
    override fun get(): Any =
        when (index) {
            // repositoryProvider is ModuleProvider branch 7, a MovieRepository.
            // movieRepositoryProvider, used by 2 and 9, is branch 15, a BlockedSubjectRepository.
            0 ->
                SubjectListViewModel(
                    component.repositoryProvider.get() as MovieRepository,
                    AppComponent.provideBlockedSubjectDao(component),
                    component.analyticsProvider.get() as AnalyticsTracker,
                    component.connectivityObserverProvider.get() as ConnectivityObserver,
                )
            1 ->
                TrendingViewModel(
                    component.repositoryProvider.get() as MovieRepository,
                    AppComponent.provideBlockedSubjectDao(component),
                )
            2 ->
                SubjectViewModel(
                    component.repositoryProvider.get() as MovieRepository,
                    AppComponent.provideFavoriteDao(component),
                    AppComponent.provideBlockedSubjectDao(component),
                    component.movieRepositoryProvider.get() as BlockedSubjectRepository,
                    component.analyticsProvider.get() as AnalyticsTracker,
                    module.savedStateHandle,
                )
            3 ->
                FavoriteRepository(
                    favoriteDao = AppComponent.provideFavoriteDao(component),
                )
            // cacheDao has no helper on AppComponent, so it is taken from the database here with
            // the same null check the helpers apply.
            4 ->
                HomeViewModel(
                    repository = component.repositoryProvider.get() as MovieRepository,
                    cacheDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).cacheDao(),
                    ),
                    favoriteDao = AppComponent.provideFavoriteDao(component),
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                    blockedSubjectDao = AppComponent.provideBlockedSubjectDao(component),
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    updateChecker = component
                        .mediaRepositoryProvider
                        .get() as UpdateChecker,
                    connectivityObserver = component
                        .connectivityObserverProvider
                        .get() as ConnectivityObserver,
                    appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // imageHttpClientProvider is branch 19, the client with ApiHeaderInterceptor and no
            // logger. storageProvider is branch 18, a PreferencesRepository.
            5 ->
                PlayerViewModel(
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                    movieRepository = component.repositoryProvider.get() as MovieRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    preferencesRepository = component.storageProvider.get() as PreferencesRepository,
                    httpClient = component.imageHttpClientProvider.get() as OkHttpClient,
                    savedStateHandle = module.savedStateHandle,
                )
            // appNotifierProvider holds branch 5, so its value is an AdManager despite the name.
            6 ->
                AdsViewModel(
                    adManager = component.appNotifierProvider.get() as AdManager,
                )
            // searchDao, like cacheDao, comes straight from the database with a null check.
            7 ->
                SearchViewModel(
                    repository = component.repositoryProvider.get() as MovieRepository,
                    searchDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).searchDao(),
                    ),
                    blockedSubjectDao = AppComponent.provideBlockedSubjectDao(component),
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                )
            // The database is requested through databaseProvider three times here: for cacheDao,
            // for searchDao and inside the blocked-subject helper.
            8 ->
                SettingsViewModel(
                    updateChecker = component
                        .mediaRepositoryProvider
                        .get() as UpdateChecker,
                    cacheDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).cacheDao(),
                    ),
                    blockedSubjectDao = AppComponent.provideBlockedSubjectDao(component),
                    searchDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).searchDao(),
                    ),
                    preferencesRepository = component.storageProvider.get() as PreferencesRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // mediaRepositoryProvider is branch 17, an UpdateChecker. Casting it to any other type
            // fails with ClassCastException at get().
            9 ->
                MainViewModel(
                    repository = component.repositoryProvider.get() as MovieRepository,
                    updateChecker = component
                        .mediaRepositoryProvider
                        .get() as UpdateChecker,
                    globalBlockedRepository = component
                        .movieRepositoryProvider
                        .get() as BlockedSubjectRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    systemPreferences = component.systemPreferencesProvider.get() as SystemPrefsStore,
                ).also {
                    // Startup runs once for each MainViewModel, in its viewModelScope.
                    LaunchCoroutine(it, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)).run()
                }
            // streamClientProvider is branch 20, the ApkUpdater built on the plain client.
            10 ->
                UpdateViewModel(
                    apkUpdater = component
                        .streamClientProvider
                        .get() as ApkUpdater,
                )
            11 ->
                WatchHistoryViewModel(
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                )
            else -> throw AssertionError(index)
        }
}
