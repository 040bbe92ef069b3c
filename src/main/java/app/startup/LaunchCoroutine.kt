/*
 * Starts the startup sequence in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutine(private val viewModel: MainViewModel, private val context: Context) {

    fun run() {
        viewModel.viewModelScope.launch {
            InitFlowCoroutine(viewModel, context).run(this)
        }
    }
}
