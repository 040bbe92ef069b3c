package app.navigation

import app.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A route's screen-view effect: records [screen] once when the route enters composition
 * (NavRouteContent runs it in a LaunchedEffect keyed on Unit).
 */
open class ScreenViewEffect(val analytics: AnalyticsTracker, val screen: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView(screen)
}

/** The detail route's screen view. */
class DetailScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "detail")

/** The player route's screen view. */
class PlayerScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "player")

/** The home route's screen view. */
class HomeScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "home")

/** The browse route's screen view. */
class BrowseScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "browse")

/** The trending route's screen view. */
class TrendingScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "trending")

/** The search route's screen view. */
class SearchScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "search")

/** The watch history route's screen view. */
class WatchHistoryScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "watch_history")

/** The favourites route's screen view. */
class FavoritesScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "favorites")

/** The settings route's screen view. */
class SettingsScreenView(analytics: AnalyticsTracker, completion: Continuation<*>?) : ScreenViewEffect(analytics, "settings")
