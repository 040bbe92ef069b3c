package app.filter

import app.network.ConnectivityObserver
import kotlinx.coroutines.channels.ProducerScope

/** Producer of the browse screen's connectivity flow: sends each connectivity change on. */
class ConnectivityProducer(val observer: ConnectivityObserver, val continuation: Any?) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        observer.observeConnectivity().collect { scope.send(it) }
    }
}
