package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows the default network: NetworkStateCallback (mode 0) re-reads the state on every change.
 */
class ConnectivityObserver(val context: Context) {
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val connected = MutableStateFlow(readState())

    init {
        connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback(this, 0))
    }

    /** Whether the active network can reach the internet. */
    fun readState(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun updateState(isConnected: Boolean) {
        connected.value = isConnected
    }

    /** The current connectivity, then each change. */
    fun observeConnectivity(): Flow<Boolean> = connected
}
