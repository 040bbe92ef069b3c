package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The clear-all dialog's actions, picked by kind: 0 shows the dialog, 1 hides it, 2 clears every
 * entry (in the view model's scope) and hides it.
 */
class HistoryDialogAction(val viewModel: WatchHistoryViewModel, val dialogState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dialogState.value = true
            1 -> dialogState.value = false
            else -> {
                viewModel.viewModelScope.launch { ClearHistoryAction(viewModel)() }
                dialogState.value = false
            }
        }
    }
}
