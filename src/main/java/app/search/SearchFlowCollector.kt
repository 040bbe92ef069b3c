package app.search

import android.os.Build
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import app.network.NetworkState
import app.home.HomeViewModel
import app.home.ErrorState
import app.player.UpdateViewModel
import app.update.UpdateState
import app.update.UpdateReadyState
import kotlinx.coroutines.flow.MutableSharedFlow
import textinput.ViewInputMethodManager
import paging.CachedPageEventFlow
import paging.FlattenedPageController
import paging.PageEvent
import paging.SimpleProducerScope
import collector.InvalidatedNode
import app.search2.SearchViewModel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

// Each mode handles the values of a different flow; source holds the target of that mode
class SearchFlowCollector(@JvmField val source: Any?, @JvmField val mode: Int) : FlowCollector<Any?> {

    constructor(channel: SendChannel<Any?>) : this(channel, 4)

    /**
     * Emits to targets.sharedEvents first, then passes the same value to targets.pageController.
     */
    suspend fun emitToTargets(value: IndexedValue<*>) {
        val targets = source as CachedPageEventFlow
        (targets.sharedEvents as MutableSharedFlow<Any?>).emit(value)
        (targets.pageController as FlattenedPageController).record(value)
    }

    /**
     * Only ClosedSendChannelException is caught; any other exception from send reaches the collector.
     */
    suspend fun sendToChannel(value: PageEvent) {
        try {
            (source as SimpleProducerScope).channel.send(value)
        } catch (e: ClosedSendChannelException) {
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
            4 -> (source as SendChannel<Any?>).send(value)
            5 -> sendToChannel(value as PageEvent)
            6 -> (source as SendChannel<Unit>).trySend(value as Unit)
            7 -> {
                bridge.Internals.call(source as LazyPagingItems<*>, "setLoadState", value as CombinedLoadStates)
            }
            8 -> {
                val event = value as UpdateState
                val updateViewModel = source as UpdateViewModel
                // Every update state goes to the view model's state first; only a ready download
                // also has its APK installed.
                updateViewModel._state.value = event
                if (event is UpdateReadyState) {
                    updateViewModel.installApk(event.apkFile)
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
                if (value as NetworkState == NetworkState.Available) {
                    val viewModel = source as HomeViewModel
                    if (viewModel.homeState.value is ErrorState) {
                        Logger.debug(arrayOf<Any>())
                        viewModel.loadHomepage()
                    }
                }
            }
            else -> {
                val list = value as List<*>
                val blockedIds = (source as SearchViewModel)._blockedIds
                // Each emission replaces blockedIds with a value built from the whole list.
                @Suppress("UNCHECKED_CAST")
                blockedIds.value = list.toSet() as Set<String>
            }
        }
    }
}
