/*
 * Renders one destination of the main navigation graph, picked by the screenIndex fixed at
 * construction: 0 calls DetailScreen, 1 VideoPlayerScreen, 2 HomeScreen, 3 Browse, 4 Trending, 5
 * Search, 6 WatchHistoryScreen, 7 FavoritesScreen, and any other value, negative ones included,
 * falls to Settings. Every branch runs the same sequence: remember a screen-view object keyed on
 * analytics, hand it to Effects.launchedEffect, remember one or more navigation callbacks keyed on
 * navigator, then call the screen composable with them. Remembered objects live in the Composer's
 * slot table, positioned by the replace groups, so analytics and navigator alone decide when an
 * object is rebuilt.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.AnalyticsTracker
import app.content.ItemAction
import app.navbar.SettingsScreen
import app.ui.composables.ScreenHelpers
import app.ui.composables.ScreenComposables
import app.ui.composables.ListScreens
import app.ui.routes.RouteScreens
import app.ui2.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.Effects
import androidx.compose.animation.AnimatedContentScope

/**
 * Content composer for the main nav graph.
 */
class NavRouteContent(
    private val analytics: AnalyticsTracker,
    private val navigator: NavHostController,
    private val screenIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Takes the content-lambda arguments of a navigation destination, but scope, entry and changed
     * are never read, so the output depends only on screenIndex, analytics and navigator, and no
     * back stack arguments reach these screens from here.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // screenIndex is a constructor val, so one instance always takes the same branch and its
        // group keys and slot layout stay identical from one recomposition to the next; an index
        // such as 8 or -1 is not rejected but lands in else.
        when (screenIndex) {
            0 -> {
                // Each startReplaceGroup must be matched by endReplaceGroup before the next group
                // opens; the integer is the group key, and every block in this class uses a
                // different one, so no two groups share a key.
                composer.startReplaceGroup(779703821)
                // changedInstance is true when analytics is a different object from the one
                // recorded at this position in the last composition; it runs before
                // rememberedValue because slot reads inside a group happen in call order.
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                // A new DetailScreenView is built only when changedInstance(analytics) returns true or
                // rememberedValue() returned Composer.Empty; otherwise the instance from
                // rememberedValue() is used unchanged.
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = DetailScreenView(analytics, null)
                    // Storing the new object here is what makes the next composition's
                    // rememberedValue return it instead of Composer.Empty; without this call a
                    // fresh DetailScreenView would be built every time.
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                // Only the Function2 interface is checked at runtime, not its type arguments, so
                // rememberedValue() must return the object built above or one stored the same way.
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                // screenView is passed with Unit as the key, a value that never differs between
                // compositions; the object reaching this call is the remembered one, so it is
                // replaced only after an analytics change.
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779708165)
                // A new group checks navigator again: each group records its own compared value,
                // so each of the three callbacks below compares navigator on its own.
                val changedNav = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                // Navigation callbacks follow the same rule, based on navigator instead of analytics:
                // rebuilt only when changedInstance(navigator) is true or rememberedValue() gave
                // Composer.Empty.
                if (changedNav || onBack === Composer.Empty) {
                    // The integer differs per call site: ScreenNavigationAction gets 2 through 8
                    // across this class, each value once, and RouteAction likewise gets 2 through
                    // 8, so a copied block keeps another screen's number unless it is changed.
                    onBack = ScreenNavigationAction(navigator, 2)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // Only Function0 is checked by this cast; an object of another kind in this slot
                // would throw ClassCastException here.
                val back = onBack as Function0<Unit>
                composer.startReplaceGroup(779710896)
                val changedPlayerNav = composer.changedInstance(navigator)
                var onPlay = composer.rememberedValue()
                if (changedPlayerNav || onPlay === Composer.Empty) {
                    // PlayerRouteHandler captures only navigator, which is the single input remember
                    // checks here.
                    onPlay = PlayerRouteHandler(navigator)
                    composer.updateRememberedValue(onPlay)
                }
                composer.endReplaceGroup()
                val playerRoute =
                    onPlay as Function7<String, String, String?, String?, Int, Int, String?, Unit>
                composer.startReplaceGroup(779727478)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    // RouteAction and ScreenNavigationAction both get 2 in this branch; they are
                    // separate classes held in separate groups, so the equal numbers do not share
                    // a slot.
                    onRouteChange = RouteAction(navigator, 2)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                // Arguments go in order back, play, route change; the null fills the next
                // parameter and the trailing 0 passes no changed bits, so DetailScreen compares
                // its inputs itself.
                ScreenComposables.DetailScreen(back, playerRoute, routeNav, null, composer, 0)
            }
            // The player branch remembers a PlayerScreenView and just one callback, back; nothing
            // is remembered for a route or play handler.
            1 -> {
                composer.startReplaceGroup(779755821)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = PlayerScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                // Every branch repeats this cast and the launchedEffect call with its own
                // screen-view class: PlayerScreenView here, then HomeScreenView, BrowseScreenView,
                // TrendingScreenView, SearchScreenView, WatchHistoryScreenView,
                // FavoritesScreenView and SettingsScreenView.
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779760165)
                val changedNav = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                if (changedNav || onBack === Composer.Empty) {
                    onBack = ScreenNavigationAction(navigator, 3)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                val back = onBack as Function0<Unit>
                // VideoPlayerScreen is referenced by its full package name rather than an import;
                // it receives back and nulls for its next two parameters.
                app.player2.PlayerScreen.VideoPlayerScreen(
                    back,
                    null,
                    null,
                    composer,
                    0
                )
            }
            // Home builds two navigator-keyed callbacks in separate groups: RouteAction 3 for
            // route changes and ScreenNavigationAction 4 passed as history; HomeScreen takes them
            // in that order.
            2 -> {
                composer.startReplaceGroup(779615915)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = HomeScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779619190)
                // navigator is a constructor val, so changedInstance(navigator) turns true only
                // when a different NavRouteContent instance, built with another controller, is
                // composed at this position; the same holds for analytics.
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 3)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                composer.startReplaceGroup(779624090)
                val changedHistoryNav = composer.changedInstance(navigator)
                var onHistory = composer.rememberedValue()
                if (changedHistoryNav || onHistory === Composer.Empty) {
                    onHistory = ScreenNavigationAction(navigator, 4)
                    composer.updateRememberedValue(onHistory)
                }
                composer.endReplaceGroup()
                val history = onHistory as Function0<Unit>
                ScreenComposables.HomeScreen(routeNav, history, null, composer, 0)
            }
            // Browse, trending, search, watch history and favorites each remember one RouteAction,
            // numbered 4, 5, 6, 7 and 8 respectively, and no back callback.
            3 -> {
                composer.startReplaceGroup(779629965)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = BrowseScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779633330)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 4)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                ListScreens.Browse(routeNav, null, composer, 0)
            }
            4 -> {
                composer.startReplaceGroup(779639023)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = TrendingScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779644882)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 5)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                ScreenHelpers.Trending(routeNav, null, composer, 6)
            }
            5 -> {
                composer.startReplaceGroup(779650509)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = SearchScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779653910)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 6)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                ListScreens.Search(routeNav, null, composer, 0)
            }
            6 -> {
                composer.startReplaceGroup(779660851)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = WatchHistoryScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779665938)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 7)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                // WatchHistoryScreen comes from UiHelpers while the other list screens come from
                // ListScreens, ScreenHelpers and RouteScreens; each takes the route callback
                // first.
                UiHelpers.WatchHistoryScreen(routeNav, null, composer, 0)
            }
            // Favorites also passes an ItemAction built from navigator, NavigationItems.items[1]
            // and 5; it sits outside any replace group, so a new ItemAction is made on every
            // composition of this branch.
            7 -> {
                composer.startReplaceGroup(779671664)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = FavoritesScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779676466)
                val changedRouteNav = composer.changedInstance(navigator)
                var onRouteChange = composer.rememberedValue()
                if (changedRouteNav || onRouteChange === Composer.Empty) {
                    onRouteChange = RouteAction(navigator, 8)
                    composer.updateRememberedValue(onRouteChange)
                }
                composer.endReplaceGroup()
                val routeNav = onRouteChange as Function1<String, Unit>
                // The empty list's button opens browse as the bottom bar's item does.
                RouteScreens.FavoritesScreen(routeNav, ItemAction(navigator, NavigationItems.items[1], 5), null, composer, 0)
            }
            else -> {
                // Fallback, the settings route: a SettingsScreenView effect plus four separate
                // ScreenNavigationAction callbacks, numbered 5 to 8, for the settings screen.
                composer.startReplaceGroup(779682159)
                val changedTracker = composer.changedInstance(analytics)
                var onScreenView = composer.rememberedValue()
                if (changedTracker || onScreenView === Composer.Empty) {
                    onScreenView = SettingsScreenView(analytics, null)
                    composer.updateRememberedValue(onScreenView)
                }
                composer.endReplaceGroup()
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                Effects.launchedEffect(composer, screenView, Unit)
                composer.startReplaceGroup(779686693)
                // back uses 5, the same number as the favorites branch's RouteAction but in a
                // different class; within ScreenNavigationAction the value 5 appears only here.
                val changedNav = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                if (changedNav || onBack === Composer.Empty) {
                    onBack = ScreenNavigationAction(navigator, 5)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                val back = onBack as Function0<Unit>
                composer.startReplaceGroup(779689178)
                // favorites, history and disclaimer each open their own group and check navigator
                // again even though it is the same object; because the four callbacks sit in
                // separate slots, a navigator change rebuilds all four.
                val changedFavoritesNav = composer.changedInstance(navigator)
                var onFavorites = composer.rememberedValue()
                if (changedFavoritesNav || onFavorites === Composer.Empty) {
                    onFavorites = ScreenNavigationAction(navigator, 6)
                    composer.updateRememberedValue(onFavorites)
                }
                composer.endReplaceGroup()
                val favorites = onFavorites as Function0<Unit>
                composer.startReplaceGroup(779692215)
                val changedHistoryNav = composer.changedInstance(navigator)
                var onHistory = composer.rememberedValue()
                if (changedHistoryNav || onHistory === Composer.Empty) {
                    onHistory = ScreenNavigationAction(navigator, 7)
                    composer.updateRememberedValue(onHistory)
                }
                composer.endReplaceGroup()
                val history = onHistory as Function0<Unit>
                composer.startReplaceGroup(779695192)
                val changedDisclaimerNav = composer.changedInstance(navigator)
                var onDisclaimer = composer.rememberedValue()
                if (changedDisclaimerNav || onDisclaimer === Composer.Empty) {
                    onDisclaimer = ScreenNavigationAction(navigator, 8)
                    composer.updateRememberedValue(onDisclaimer)
                }
                composer.endReplaceGroup()
                val disclaimer = onDisclaimer as Function0<Unit>
                // back, favorites, history and disclaimer all have the same type, so swapping any two would still
                // compile; the order must match SettingsScreen's parameters.
                SettingsScreen.Settings(back, favorites, history, disclaimer, null, composer, 0)
            }
        }
    }
}
