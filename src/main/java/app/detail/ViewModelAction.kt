package app.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A detail-page action on the view model, by kind: 0 requests the detail again (retry), 1 the
 * recommendations, any other kind toggles the favourite.
 */
class ViewModelAction(
    private val viewModel: SubjectViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.loadDetail()
            1 -> viewModel.startCollecting()
            else -> viewModel.viewModelScope.launch { viewModel.toggleFavorite() }
        }
    }
}
