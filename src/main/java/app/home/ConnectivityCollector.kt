package app.home

suspend fun ConnectivityCollector(viewModel: HomeViewModel) {
    viewModel.connectivityObserver.observeConnectivity().collect { isConnected ->
        // Retry the homepage once the connection is back after a failed load
        if (isConnected && viewModel._homeState.value is Error) {
            viewModel.loadHomepage()
        }
    }
}
