/*
 * Runs one non-forced update check and publishes its result to updateState.
 */
package app.home

suspend fun UpdateCheckCollector(viewModel: HomeViewModel) {
    val info = viewModel.updateChecker.checkForUpdate(forceCheck = false)
    viewModel._updateState.value = info
}
