/*
 * Builds a new view model on each get() by switching on index, taking every dependency from
 * AppComponent. It uses either a provider field, whose untyped get() result is cast to the
 * constructor's parameter type, or a static helper such as provideFavoriteDao or
 * provideBlockedSubjectDao. ViewModelFactory creates one of these providers per request with a
 * fresh ViewModelComponent, so the savedStateHandle a branch passes on belongs to the owner that
 * asked. Branch 9 also starts LaunchCoroutine on its new MainViewModel before returning it, so
 * that work begins as soon as the view model is created.
 */
package app.di

import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.update.ApkUpdater
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.MovieRepository
import app.detail.SubjectViewModel
import app.favorites.FavoritesViewModel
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
 * ModuleProvider's. Only branches 2 and 5 read viewModelComponent, for its savedStateHandle; the rest depend
 * on component alone.
 */
class ViewModelSwitchingProvider(
    val component: AppComponent,
    val viewModelComponent: ViewModelComponent,
    val index: Int,
) : Provider<Any> {
    /**
     * An index outside 0..11 throws AssertionError at get().
     */
    override fun get(): Any =
        when (index) {
            // movieRepositoryProvider is ModuleProvider branch 7, a MovieRepository.
            // blockedSubjectRepositoryProvider, used by 2 and 9, is branch 15, a BlockedSubjectRepository.
            0 ->
                SubjectListViewModel(
                    component.movieRepositoryProvider.get() as MovieRepository,
                    AppComponent.provideBlockedSubjectDao(component),
                    component.analyticsProvider.get() as AnalyticsTracker,
                    component.connectivityObserverProvider.get() as ConnectivityObserver,
                )
            // TrendingViewModel takes only the movie repository and the blocked-subject DAO, the
            // first two dependencies branch 0 also passes. Branches 0 to 2 pass their arguments by
            // position, not by name, so they must follow the constructor's parameter order
            // exactly, and reordering a constructor means reordering the arguments here. From
            // branch 3 on, arguments are named and their order may differ from the constructor's.
            1 ->
                TrendingViewModel(
                    component.movieRepositoryProvider.get() as MovieRepository,
                    AppComponent.provideBlockedSubjectDao(component),
                )
            // SubjectViewModel takes both the favourite DAO and the blocked-subject DAO, plus the
            // blocked-subject repository, so it can toggle favourites and check blocks. Its handle
            // is the one from the requesting owner's extras, made in ViewModelFactory for this
            // single build. Because the arguments are positional, the handle must stay last here,
            // matching the constructor. A handle from another owner would carry other state, which
            // is why a new ViewModelComponent is made per request rather than shared.
            2 ->
                SubjectViewModel(
                    component.movieRepositoryProvider.get() as MovieRepository,
                    AppComponent.provideFavoriteDao(component),
                    AppComponent.provideBlockedSubjectDao(component),
                    component.blockedSubjectRepositoryProvider.get() as BlockedSubjectRepository,
                    component.analyticsProvider.get() as AnalyticsTracker,
                    viewModelComponent.savedStateHandle,
                )
            // provideFavoriteDao is also called by branches 2 and 4, so the favourites list, the
            // detail toggle and the home screen all reach the favourites table through this one
            // helper. The helper is called afresh on every build, so each favourites view model
            // gets whatever DAO the helper returns at that moment. This branch needs no handle or
            // provider fields at all, only that DAO.
            3 ->
                FavoritesViewModel(
                    favoriteDao = AppComponent.provideFavoriteDao(component),
                )
            // cacheDao has no helper on AppComponent, so it is taken from the database here with
            // the same null check the helpers apply.
            4 ->
                HomeViewModel(
                    repository = component.movieRepositoryProvider.get() as MovieRepository,
                    cacheDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).cacheDao(),
                    ),
                    favoriteDao = AppComponent.provideFavoriteDao(component),
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                    blockedSubjectDao = AppComponent.provideBlockedSubjectDao(component),
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    updateChecker = component
                        .updateCheckerProvider
                        .get() as UpdateChecker,
                    connectivityObserver = component
                        .connectivityObserverProvider
                        .get() as ConnectivityObserver,
                    appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // cdnHttpClientProvider is branch 19, the client with ApiHeaderInterceptor and no
            // logger. preferencesRepositoryProvider is branch 18, a PreferencesRepository.
            5 ->
                PlayerViewModel(
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                    movieRepository = component.movieRepositoryProvider.get() as MovieRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    preferencesRepository = component.preferencesRepositoryProvider.get() as PreferencesRepository,
                    httpClient = component.cdnHttpClientProvider.get() as OkHttpClient,
                    savedStateHandle = viewModelComponent.savedStateHandle,
                )
            // adManagerProvider holds branch 5, the AdManager.
            6 ->
                AdsViewModel(
                    adManager = component.adManagerProvider.get() as AdManager,
                )
            // searchDao, like cacheDao, comes straight from the database with a null check.
            7 ->
                SearchViewModel(
                    repository = component.movieRepositoryProvider.get() as MovieRepository,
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
                        .updateCheckerProvider
                        .get() as UpdateChecker,
                    cacheDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).cacheDao(),
                    ),
                    blockedSubjectDao = AppComponent.provideBlockedSubjectDao(component),
                    searchDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as MuvixDatabase).searchDao(),
                    ),
                    preferencesRepository = component.preferencesRepositoryProvider.get() as PreferencesRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.applicationContextModule,
                    ),
                )
            // updateCheckerProvider is branch 17, an UpdateChecker. Casting it to any other type
            // fails with ClassCastException at get().
            9 ->
                MainViewModel(
                    repository = component.movieRepositoryProvider.get() as MovieRepository,
                    updateChecker = component
                        .updateCheckerProvider
                        .get() as UpdateChecker,
                    globalBlockedRepository = component
                        .blockedSubjectRepositoryProvider
                        .get() as BlockedSubjectRepository,
                    analytics = component.analyticsProvider.get() as AnalyticsTracker,
                    systemPreferences = component.systemPreferencesProvider.get() as SystemPrefsStore,
                ).also {
                    // Startup runs once for each MainViewModel, in its viewModelScope.
                    LaunchCoroutine(it, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)).run()
                }
            // apkUpdaterProvider is branch 20, the ApkUpdater built on the plain client.
            10 ->
                UpdateViewModel(
                    apkUpdater = component
                        .apkUpdaterProvider
                        .get() as ApkUpdater,
                )
            // provideWatchHistoryDao also feeds branches 4 and 5, so the player writes watch
            // history through the same helper this screen reads it from. ViewModelFactory's map
            // gives 11 as its highest index, so the else branch below is reached only by a
            // provider built with some other index.
            11 ->
                WatchHistoryViewModel(
                    watchHistoryDao = AppComponent.provideWatchHistoryDao(component),
                )
            else -> throw AssertionError(index)
        }
}
