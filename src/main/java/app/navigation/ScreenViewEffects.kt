package app.navigation

import app.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The routes' screen-view effects: each records its screen once when the route enters
// composition (NavRouteContent runs them in a LaunchedEffect keyed on Unit).

/** The detail route's screen view. */
class ShowingState(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("detail")
}

/** The player route's screen view. */
class AdState(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("player")
}

/** The home route's screen view. */
class SourcesContinuation(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("home")
}

/** The browse route's screen view. */
class TrendingContinuation(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("browse")
}

/** The trending route's screen view. */
class SearchContinuation(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("trending")
}

/** The search route's screen view. */
class PlaybackContinuation(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("search")
}

/** The watch history route's screen view. */
class ErrorMapper(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("watch_history")
}

/** The favourites route's screen view. */
class Logger2(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("favorites")
}

/** The settings route's screen view. */
class NotFoundError(val analytics: AnalyticsTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analytics.trackScreenView("settings")
}
