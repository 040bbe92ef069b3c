package app.startup

import android.content.Context
import app.update.UpdateInfo

class CheckUpdatesCoroutine(private val viewModel: MainViewModel, private val context: Context) {

    /**
     * Passes true to checkForUpdate; the caller branches on available and mandatory.
     */
    suspend fun run(): UpdateInfo {
        return viewModel.updateChecker.checkForUpdate(true)
    }
}
