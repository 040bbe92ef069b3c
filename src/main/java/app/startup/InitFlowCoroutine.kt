/*
 * Drives startup in stages. It reads the ready preference, then checks for updates. If no update
 * is mandatory, it runs the homepage fetch, the blocked-subject sync and the splash delay
 * concurrently. Each stage publishes its message and progress to the view model's flows.
 */
package app.startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class InitFlowCoroutine(private val viewModel: MainViewModel, private val context: Context) {

    suspend fun run(scope: CoroutineScope) {
        viewModel._readyFlow.value = viewModel.systemPreferences.getReady()
        viewModel._messageFlow.value = "Checking for updates…"
        val checkUpdatesCoroutine = CheckUpdatesCoroutine(viewModel, context)
        // Because await follows async at once, the update check finishes before anything else
        // starts, since its answer decides whether loading runs.
        val updateInfo = scope.async {
            checkUpdatesCoroutine.run()
        }.await()
        viewModel._progressFlow.value = 0.3f
        // A mandatory update ends startup here: progress stays 0.3 and doneFlow stays false.
        if (updateInfo.available && updateInfo.mandatory) {
            viewModel._messageFlow.value = "Mandatory update found"
            viewModel._updateFlow.value = updateInfo
            return
        }
        viewModel._messageFlow.value = "Loading data…"
        val fetchCoroutine = FetchCoroutine(viewModel)
        // The three tasks start together, so loading takes at least the 1.5 s splash delay even if
        // fetch and sync finish sooner.
        val movies = scope.async {
            fetchCoroutine.run()
        }
        val loadDataCoroutine = LoadDataCoroutine(viewModel, context)
        val blocked = scope.async {
            loadDataCoroutine.run()
        }
        val splashDelayCoroutine = SplashDelayCoroutine()
        val splash = scope.async {
            splashDelayCoroutine.run()
        }
        movies.await()
        blocked.join()
        splash.join()
        viewModel._progressFlow.value = 0.9f
        // An optional update is published only after loading ends, alongside "Ready!".
        if (updateInfo.available && !updateInfo.mandatory) {
            viewModel._updateFlow.value = updateInfo
        }
        viewModel._messageFlow.value = "Ready!"
        viewModel._progressFlow.value = 1.0f

        // Keeps "Ready!" at full progress visible for 300 ms before doneFlow turns true.
        delay(300L)
        viewModel._doneFlow.value = true
    }
}
