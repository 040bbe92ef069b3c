package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.AnalyticsTracker
import app.content.ItemAction
import app.navbar.NavigationBar
import app.ui.composables.ColorSchemeUtil
import app.ui.composables.ScreenComposables
import app.ui.composables.TrendingScreenComposables
import app.ui.routes.RouteScreens
import app.ui2.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Content composer for the main nav graph.
 */
class NavRouteContent(
    private val subject: AnalyticsTracker,
    private val navigator: NavHostController,
    private val screenIndex: Int
) : Function4<r.g_2, NavBackStackEntry, S.p_2, Int, Unit> {
    override fun invoke(
        scope: r.g_2,
        entry: NavBackStackEntry,
        composer: S.p_2,
        frame: Int
    ) {
        // Indices 0 to 7 each select one screen. Any other value, including a negative one, falls
        // through to the else branch.
        when (screenIndex) {
            0 -> {
                composer.U(779703821)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                // A new ShowingState is built only when h(subject) returns true or K() returned
                // S.l_2.a; otherwise the instance from K() is used unchanged.
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = ShowingState(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                // Only the Function2 interface is checked at runtime, not its type arguments, so
                // K() must return the object built above or one stored the same way.
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779708165)
                val changedNav = composer.h(navigator)
                var onBack = composer.K()
                // Navigation callbacks follow the same rule, based on navigator instead of
                // subject: rebuilt only when h(navigator) is true or K() gave S.l_2.a.
                if (changedNav || onBack === S.l_2.a) {
                    onBack = ScreenNavigationAction(navigator, 2)
                    composer.e0(onBack)
                }
                composer.p(false)
                val back = onBack as Function0<Unit>
                composer.U(779710896)
                val changedPlayerNav = composer.h(navigator)
                var onPlay = composer.K()
                if (changedPlayerNav || onPlay === S.l_2.a) {
                    // PlayerRouteHandler captures only navigator, which is the single input h
                    // checks here.
                    onPlay = PlayerRouteHandler(navigator)
                    composer.e0(onPlay)
                }
                composer.p(false)
                val playerRoute =
                    onPlay as Function7<String, String, String?, String?, Int, Int, String?, Unit>
                composer.U(779727478)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 2)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                // The player builder passed here encodes cdnUrl, title and coverUrl twice and
                // detailPath once.
                ScreenComposables.DetailScreen(back, playerRoute, routeNav, null, composer, 0)
            }
            1 -> {
                composer.U(779755821)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = AdState(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779760165)
                val changedNav = composer.h(navigator)
                var onBack = composer.K()
                if (changedNav || onBack === S.l_2.a) {
                    // This branch builds no route callback, so the player screen gets a back
                    // action and nulls.
                    onBack = ScreenNavigationAction(navigator, 3)
                    composer.e0(onBack)
                }
                composer.p(false)
                val back = onBack as Function0<Unit>
                app.player2.PlayerScreen.VideoPlayerScreen(
                    back,
                    null,
                    null,
                    composer,
                    0
                )
            }
            2 -> {
                composer.U(779615915)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = SourcesContinuation(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779619190)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 3)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                composer.U(779624090)
                val changedBackNav = composer.h(navigator)
                var onBack = composer.K()
                if (changedBackNav || onBack === S.l_2.a) {
                    onBack = ScreenNavigationAction(navigator, 4)
                    composer.e0(onBack)
                }
                composer.p(false)
                val back = onBack as Function0<Unit>
                ScreenComposables.HomeScreen(routeNav, back, null, composer, 0)
            }
            3 -> {
                // Branches 3 to 7 differ only in the effect class, the number given to RouteAction
                // and the screen called. Each passes one route callback.
                composer.U(779629965)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = TrendingContinuation(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779633330)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 4)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                TrendingScreenComposables.Trending(routeNav, null, composer, 0)
            }
            4 -> {
                composer.U(779639023)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = SearchContinuation(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779644882)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 5)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                ColorSchemeUtil.SearchScreen(routeNav, null, composer, 6)
            }
            5 -> {
                composer.U(779650509)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = PlaybackContinuation(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779653910)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 6)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                TrendingScreenComposables.PlaybackScreen(routeNav, null, composer, 0)
            }
            6 -> {
                composer.U(779660851)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = ErrorMapper(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779665938)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 7)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                UiHelpers.Error(routeNav, null, composer, 0)
            }
            7 -> {
                composer.U(779671664)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = Logger2(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779676466)
                val changedRouteNav = composer.h(navigator)
                var onRouteChange = composer.K()
                if (changedRouteNav || onRouteChange === S.l_2.a) {
                    onRouteChange = RouteAction(navigator, 8)
                    composer.e0(onRouteChange)
                }
                composer.p(false)
                val routeNav = onRouteChange as Function1<String, Unit>
                // The empty list's button opens browse as the bottom bar's item does.
                RouteScreens.RouteScreen(routeNav, ItemAction(navigator, NavigationItems.items[1], 5), null, composer, 0)
            }
            else -> {
                // Fallback: a NotFoundError effect plus four separate ScreenNavigationAction
                // callbacks, numbered 5 to 8, for the bottom bar.
                composer.U(779682159)
                val changedTracker = composer.h(subject)
                var onScreenView = composer.K()
                if (changedTracker || onScreenView === S.l_2.a) {
                    onScreenView = NotFoundError(subject, null)
                    composer.e0(onScreenView)
                }
                composer.p(false)
                val screenView = onScreenView as Function2<CoroutineScope, Continuation<Unit>, Any?>
                S.d_2.e(composer, screenView, Unit)
                composer.U(779686693)
                val changedNav = composer.h(navigator)
                var onBack = composer.K()
                if (changedNav || onBack === S.l_2.a) {
                    onBack = ScreenNavigationAction(navigator, 5)
                    composer.e0(onBack)
                }
                composer.p(false)
                val back = onBack as Function0<Unit>
                composer.U(779689178)
                val changedUpNav = composer.h(navigator)
                var onUp = composer.K()
                if (changedUpNav || onUp === S.l_2.a) {
                    onUp = ScreenNavigationAction(navigator, 6)
                    composer.e0(onUp)
                }
                composer.p(false)
                val up = onUp as Function0<Unit>
                composer.U(779692215)
                val changedHomeNav = composer.h(navigator)
                var onHome = composer.K()
                if (changedHomeNav || onHome === S.l_2.a) {
                    onHome = ScreenNavigationAction(navigator, 7)
                    composer.e0(onHome)
                }
                composer.p(false)
                val home = onHome as Function0<Unit>
                composer.U(779695192)
                val changedRetryNav = composer.h(navigator)
                var onRetry = composer.K()
                if (changedRetryNav || onRetry === S.l_2.a) {
                    onRetry = ScreenNavigationAction(navigator, 8)
                    composer.e0(onRetry)
                }
                composer.p(false)
                val retry = onRetry as Function0<Unit>
                // back, up, home and retry all have the same type, so swapping any two would still
                // compile; the order must match BottomBar's parameters.
                NavigationBar.BottomBar(back, up, home, retry, null, composer, 0)
            }
        }
    }
}
