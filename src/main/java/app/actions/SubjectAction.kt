package app.actions

import androidx.lifecycle.viewModelScope
import app.detail.SubjectViewModel
import app.detail.loadSources
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.launch

/**
 * The play button of a film (kind 1): asks for its sources (season 0, episode 0); the view model
 * turns the best one into the play event the detail page opens the player with.
 */
class SubjectAction(
    private val kind: Int,
    private val subject: SubjectItem,
    private val viewModel: SubjectViewModel,
    private val isMovie: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.loadSources(subject.detailPath ?: subject.subjectId, 0, 0)
        }
    }
}
