package app.network

/** What the default network's callback last reported. */
sealed class NetworkState {
    object Available : NetworkState()

    object Losing : NetworkState()

    object Lost : NetworkState()

    object Unavailable : NetworkState()
}
