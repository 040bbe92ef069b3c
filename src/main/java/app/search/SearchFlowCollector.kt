package app.search

import android.os.Build
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import app.network.NetworkState as NetworkStatus
import app.home.HomeViewModel as ContentViewModel
import app.home.ErrorState
import app.player.UpdateViewModel as EventDispatcher
import app.update.UpdateState as UiEvent
import app.update.UpdateReadyState as ValueEvent
import l5.b0_2
import textinput.ViewInputMethodManager
import paging.CachedPageEventFlow
import paging.FlattenedPageController
import paging.PageEvent
import paging.SimpleProducerScope
import collector.InvalidatedNode
import app.search2.SearchViewModel

// Each mode handles the values of a different flow; source holds the target of that mode
class SearchFlowCollector(@JvmField val source: Any?, @JvmField val mode: Int) : l5.i_2 {

    constructor(channel: k5.x_2) : this(channel, 4)

    /**
     * Emits to targets.sharedEvents first, then passes the same value to targets.pageController.
     */
    suspend fun emitToTargets(value: IndexedValue<*>) {
        val targets = source as CachedPageEventFlow
        (targets.sharedEvents as b0_2).emit(value)
        (targets.pageController as FlattenedPageController).record(value)
    }

    /**
     * Only k5.p_2 is caught; any other exception from f reaches the collector.
     */
    suspend fun sendToChannel(value: PageEvent) {
        try {
            (source as SimpleProducerScope).channel.f(value)
        } catch (e: k5.p_2) {
            // a closed channel is ignored
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val list = value as List<*>
                val resultCount = (source as SearchViewModel).resultCount
                // An empty list sets resultCount to 0.
                resultCount.value = list.size
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                // The source is Compose UI's animation duration scale, whose setter is not public.
                bridge.Internals.call(source!!, "setScaleFactor", floatValue)
            }
            2 -> {
                val target = source as ViewInputMethodManager
                // Below SDK 34 each value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    target.inputMethodManager().startStylusHandwriting(target.view)
                }
            }
            3 -> emitToTargets(value as IndexedValue<*>)
            4 -> (source as k5.x_2).f(value)
            5 -> sendToChannel(value as PageEvent)
            6 -> (source as k5.e_2).j(value as Unit)
            7 -> {
                bridge.Internals.call(source as LazyPagingItems<*>, "setLoadState", value as CombinedLoadStates)
            }
            8 -> {
                val event = value as UiEvent
                val dispatcher = source as EventDispatcher
                // Every update state goes to the view model's state first; only a ready download
                // also has its APK installed.
                dispatcher._state.value = event
                if (event is ValueEvent) {
                    dispatcher.installApk(event.apkFile)
                }
            }
            9 -> {
                val target = source as InvalidatedNode
                if (target.state.value() !is InvalidatedNode.Settled) {
                    InvalidatedNode.invalidate(target, true)
                }
            }
            10 -> {
                // Retries only when the network becomes Available while the state is ErrorState;
                // other statuses do nothing.
                if (value as NetworkStatus == NetworkStatus.Available) {
                    val viewModel = source as ContentViewModel
                    if (viewModel.homeState.value is ErrorState) {
                        s3.k_2.a(arrayOf<Any>())
                        viewModel.loadHomepage()
                    }
                }
            }
            else -> {
                val list = value as List<*>
                val itemSet = (source as SearchViewModel)._blockedIds
                // Each emission replaces itemSet with a value built from the whole list.
                @Suppress("UNCHECKED_CAST")
                itemSet.value = list.toSet() as Set<String>
            }
        }
    }
}
