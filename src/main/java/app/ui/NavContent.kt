/*
 * Five single-argument callbacks sit behind one function object, and caseIndex chooses between
 * them. They fill a lazy list from a State holding a List, add a dialog back-stack entry, build
 * the navigation graph, fill a lazy list of subject items, and apply a chosen playback speed. Two
 * constructors fix the index themselves, 3 for the subject list and 4 for the speed callback,
 * while the general constructor accepts any index. invoke casts its parameter and the three stored
 * fields to the types the chosen case expects, so a mismatched index throws at call time. Only
 * case 1 returns something other than Unit: a DialogEntryDisposer.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.navArgument
import app.analytics.AnalyticsTracker
import app.common.IndexedItemLambda
import app.detail.ListItemContent
import app.detail.SubjectViewModel
import app.prefs.SystemPrefsStore
import app.navigation.NavRouteContent
import app.navigation.SimpleRouteContent
import app.navigation.SubjectListContent
import app.player.StateItemKey
import com.ralneza.muvix.data.remote.dto.SubjectItem
import navigation.DialogEntryDisposer
import logging.Logger
import bridge.AdaptedComposableLambda
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import navigation.NavComposables

/**
 * Field names follow storage slots, not constructor order. The speed constructor stores the player
 * in secondArg, the speed state in thirdArg and the visibility state in firstArg.
 */
class NavContent : (Any?) -> Any? {

    /**
     * There is no branch for 4, so the speed constructor's index falls through to the else branch.
     * Cases 0, 1 and 2 can only be reached through the general constructor.
     */
    @JvmField val caseIndex: Int
    @JvmField val firstArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val secondArg: Any?

    constructor(firstParam: State<Any?>, secondParam: (Any?) -> Any?, thirdParam: SubjectViewModel) {
        this.caseIndex = 3
        this.firstArg = firstParam
        this.thirdArg = thirdParam
        this.secondArg = secondParam
    }

    constructor(player: ExoPlayer, speedState: MutableFloatState, visibleState: MutableState<Any?>) {
        this.caseIndex = 4
        this.secondArg = player
        this.thirdArg = speedState
        this.firstArg = visibleState
    }

    /**
     * Nothing checks that caseIndex matches the arguments. Any index other than 0 to 3 runs the
     * speed-change branch.
     */
    constructor(firstParam: Any?, secondParam: Any?, thirdParam: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstParam
        this.secondArg = secondParam
        this.thirdArg = thirdParam
    }

    /**
     * speedParam serves a different role per case: a LazyListScope for cases 0 and 3, a
     * NavGraphBuilder for case 2, and a Float speed for the fallback. Case 1 ignores it.
     */
    override fun invoke(speedParam: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val block = speedParam as LazyListScope
                // The list is read from the State once per invoke. The key, content-type and item
                // lambdas below all capture this same list rather than the State.
                val favorites = (this.firstArg as State<Any?>).value as List<*>
                val k = Lambda2Dispatch(0)
                // Despite its name, contentType holds the list size, and it is passed as the
                // second argument of LazyList.items.
                val contentType = favorites.size
                val itemKeyProvider = IndexedItemLambda(k, favorites, 2)
                val contentTypeProvider = IndexGetLambda(0, favorites)
                val viewModel = this.thirdArg as WatchHistoryViewModel
                val onItemClick = this.secondArg as (Any?) -> Any?
                val itemContent = ComposableLambda4(favorites, onItemClick, viewModel, 0)
                LazyList.items(
                    block,
                    contentType,
                    itemKeyProvider,
                    contentTypeProvider,
                    AdaptedComposableLambda(-1091073711, itemContent, true)
                )
                Unit
            }

            1 -> {
                val entry = this.secondArg as NavBackStackEntry
                val stack = this.firstArg as SnapshotStateList<NavBackStackEntry>
                // The entry is added to the stack before the DialogEntryDisposer is made, and it
                // receives the stack with the entry already in it. This case returns the disposer,
                // not Unit.
                stack.add(entry)
                val navigator = this.thirdArg as DialogNavigator
                DialogEntryDisposer(navigator, entry, stack)
            }

            2 -> {
                val navScope = speedParam as NavGraphBuilder
                val navController = this.firstArg as NavHostController
                // Each route gets its own content object built around the same navController.
                // Routes without arguments are registered with 254, and the two routes that take
                // an argument list are registered with 252.
                val splashContent = SimpleRouteContent(navController)
                NavComposables.composable(
                    navScope,
                    "splash",
                    null,
                    AdaptedComposableLambda(1414311793, splashContent, true),
                    254
                )
                val systemPrefs = this.secondArg as SystemPrefsStore
                val disclaimerContent = SubjectListContent(systemPrefs, navController, 0)
                NavComposables.composable(
                    navScope,
                    "disclaimer",
                    null,
                    AdaptedComposableLambda(-902067238, disclaimerContent, true),
                    254
                )
                val tracker = this.thirdArg as AnalyticsTracker
                // The third argument of NavRouteContent selects its screen: 2 through 8 for the
                // simple routes, 0 for detail and 1 for the player.
                val homeContent = NavRouteContent(tracker, navController, 2)
                NavComposables.composable(
                    navScope,
                    "home",
                    null,
                    AdaptedComposableLambda(809211129, homeContent, true),
                    254
                )
                val browseContent = NavRouteContent(tracker, navController, 3)
                NavComposables.composable(
                    navScope,
                    "browse",
                    null,
                    AdaptedComposableLambda(-1774477800, browseContent, true),
                    254
                )
                val trendingContent = NavRouteContent(tracker, navController, 4)
                NavComposables.composable(
                    navScope,
                    "trending",
                    null,
                    AdaptedComposableLambda(-63199433, trendingContent, true),
                    254
                )
                val searchContent = NavRouteContent(tracker, navController, 5)
                NavComposables.composable(
                    navScope,
                    "search",
                    null,
                    AdaptedComposableLambda(1648078934, searchContent, true),
                    254
                )
                val watchHistoryContent = NavRouteContent(tracker, navController, 6)
                NavComposables.composable(
                    navScope,
                    "watch_history",
                    null,
                    AdaptedComposableLambda(-935609995, watchHistoryContent, true),
                    254
                )
                val favoritesContent = NavRouteContent(tracker, navController, 7)
                NavComposables.composable(
                    navScope,
                    "favorites",
                    null,
                    AdaptedComposableLambda(775668372, favoritesContent, true),
                    254
                )
                val settingsContent = NavRouteContent(tracker, navController, 8)
                NavComposables.composable(
                    navScope,
                    "settings",
                    null,
                    AdaptedComposableLambda(-1808020557, settingsContent, true),
                    254
                )
                // The detail route declares a single argument, subjectId, configured by
                // Lambda1Dispatch case 12.
                val detailArgs = listOf(navArgument("subjectId", Lambda1Dispatch(12) as NavArgumentBuilder.() -> Unit))
                val detailContent = NavRouteContent(tracker, navController, 0)
                NavComposables.composable(
                    navScope,
                    "detail/{subjectId}",
                    detailArgs,
                    AdaptedComposableLambda(-96742190, detailContent, true),
                    252
                )
                // This list declares the seven names used as placeholders in the player route
                // pattern: subjectId in the path and six query parameters. Each one is configured
                // by its own Lambda1Dispatch case.
                val playerArgs = listOf<NamedNavArgument>(
                        navArgument("subjectId", Lambda1Dispatch(13) as NavArgumentBuilder.() -> Unit),
                        navArgument("cdnUrl", Lambda1Dispatch(14) as NavArgumentBuilder.() -> Unit),
                        navArgument("title", Lambda1Dispatch(3) as NavArgumentBuilder.() -> Unit),
                        navArgument("coverUrl", Lambda1Dispatch(4) as NavArgumentBuilder.() -> Unit),
                        navArgument("season", Lambda1Dispatch(5) as NavArgumentBuilder.() -> Unit),
                        navArgument("episode", Lambda1Dispatch(6) as NavArgumentBuilder.() -> Unit),
                        navArgument("detailPath", Lambda1Dispatch(7) as NavArgumentBuilder.() -> Unit)
                )
                val playerContent = NavRouteContent(tracker, navController, 1)
                NavComposables.composable(
                    navScope,
                    "player/{subjectId}?cdnUrl={cdnUrl}&title={title}&coverUrl={coverUrl}&season={season}&episode={episode}&detailPath={detailPath}",
                    playerArgs,
                    AdaptedComposableLambda(-1734836634, playerContent, true),
                    252
                )
                Unit
            }

            3 -> {
                val block = speedParam as LazyListScope
                val items = this.firstArg as State<Any?>
                // Unlike case 0, only the size is read from the State here. StateItemKey and
                // ListItemContent receive the State itself rather than a list.
                val contentType = (items.value as List<*>).size
                val contentTypeProvider = StateItemKey(items, 2)
                val viewModel = this.thirdArg as SubjectViewModel
                val onItemClick = this.secondArg as (SubjectItem) -> Unit
                val itemContent = ListItemContent(items, onItemClick, viewModel)
                // Unlike case 0, this call passes no separate key provider, and it ends with the
                // flag 4.
                LazyList.items(
                    block,
                    contentType,
                    contentTypeProvider,
                    AdaptedComposableLambda(-1833656963, itemContent, true),
                    4
                )
                Unit
            }

            else -> {
                // The Float is stored in the speed state first, then applied to the player, and
                // finally the visibility state is set to false.
                val value = speedParam as Float
                val settings = this.thirdArg as MutableFloatState
                settings.floatValue = value
                // PlaybackParameters(value) sets the speed to value and leaves pitch at 1.0, so
                // 1.5f plays at one and a half times normal speed.
                val params = PlaybackParameters(value)
                (this.secondArg as ExoPlayer).setPlaybackParameters(params)
                // Logger.debug receives an empty argument array, so nothing about the new speed is
                // passed to it.
                Logger.debug(arrayOfNulls<Any>(0))
                (this.firstArg as MutableState<Any?>).value = false
                Unit
            }
        }
    }
}
