/*
 * Turns default-network events into a producer flow. invoke registers a NetworkStateCallback in
 * mode 1 against the producer scope, then suspends until the collector leaves, and at that point
 * the callback is unregistered.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callback flow's body: sends the default network's events until the collector leaves.
 */
class NetworkStateFlow(
    private val observer: ConnectivityObserver,
    private val completion: Continuation<*>?,
) : suspend (ProducerScope<NetworkState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<NetworkState>) {
        val callback = NetworkStateCallback(scope, 1)
        observer.connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the producer open; without it the block would return and the flow would
        // close right after registering.
        scope.awaitClose { observer.connectivityManager.unregisterNetworkCallback(callback) }
    }
}
