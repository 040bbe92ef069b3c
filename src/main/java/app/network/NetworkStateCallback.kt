/*
 * Bridges ConnectivityManager network events to one of two consumers, chosen once by mode at
 * construction. Each override switches on mode: mode 1 turns availability, losing, loss and
 * unavailability into NetworkState values sent with trySend. Mode 0 reacts only to capability
 * changes and loss, by asking the observer to re-read and store its state. Otherwise modes 0 and 1
 * only call the superclass.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import logging.Logger
import kotlinx.coroutines.channels.ProducerScope

/**
 * Mode 0 re-reads the state of a [ConnectivityObserver] target; mode 1 forwards
 * connectivity events to a [ProducerScope] target.
 */
class NetworkStateCallback(
    private val target: Any,
    private val mode: Int
) : ConnectivityManager.NetworkCallback() {

    /**
     * trySend does not suspend, so it can run on the callback thread; its ChannelResult is
     * discarded, so an event the channel cannot accept is dropped without notice.
     */
    override fun onAvailable(network: Network) {
        when (mode) {
            1 -> {
                super.onAvailable(network)
                (target as ProducerScope<NetworkState>).trySend(NetworkState.Available)
            }

            else -> {
                super.onAvailable(network)
            }
        }
    }

    /**
     * Mode 0 ignores the capabilities argument and takes its state from readState instead. The
     * cast throws if target is not a ConnectivityObserver.
     */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (mode) {
            0 -> {
                Logger.log()
                val observer = target as ConnectivityObserver
                observer.updateState(observer.readState())
            }

            else -> {
                super.onCapabilitiesChanged(network, capabilities)
            }
        }
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        when (mode) {
            1 -> {
                super.onLosing(network, maxMsToLive)
                (target as ProducerScope<NetworkState>).trySend(NetworkState.Losing)
            }

            else -> {
                super.onLosing(network, maxMsToLive)
            }
        }
    }

    /**
     * Unlike the other callbacks, this branch is chosen by mode 0 rather than mode 1, so any mode
     * other than 0, not only 1, casts target to ProducerScope and sends Lost.
     */
    override fun onLost(network: Network) {
        when (mode) {
            0 -> {
                Logger.log()
                val observer = target as ConnectivityObserver
                observer.updateState(observer.readState())
            }

            else -> {
                super.onLost(network)
                (target as ProducerScope<NetworkState>).trySend(NetworkState.Lost)
            }
        }
    }

    override fun onUnavailable() {
        when (mode) {
            1 -> {
                super.onUnavailable()
                (target as ProducerScope<NetworkState>).trySend(NetworkState.Unavailable)
            }

            else -> {
                super.onUnavailable()
            }
        }
    }
}
