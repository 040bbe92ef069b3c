package app.detail

import androidx.lifecycle.viewModelScope
import com.ralneza.muvix.data.remote.dto.SeasonResource
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.launch

/**
 * The play button of a series: asks for the sources of the first episode of its first season
 * that has episodes (a film plays as season 0, episode 0).
 */
class PlaySeriesAction(
    private val isMovie: Boolean,
    private val subject: SubjectItem,
    private val viewModel: SubjectViewModel,
    private val seasons: ArrayList<*>,
) : () -> Unit {
    override fun invoke() {
        val first = seasons.filterIsInstance<SeasonResource>().firstOrNull { it.se > 0 && it.maxEp > 0 }
        val season = if (isMovie || first == null) 0 else first.se
        val episode = if (isMovie || first == null) 0 else 1
        viewModel.viewModelScope.launch {
            viewModel.loadSources(subject.detailPath ?: subject.subjectId, season, episode)
        }
    }
}
