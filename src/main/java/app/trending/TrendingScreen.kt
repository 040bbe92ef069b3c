package app.trending

import androidx.compose.runtime.Composer
import app.di.ViewModels
import app.ui.composables.Layouts
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * Route "trending": the catalog's trending subjects page by page in a grid (ContentSlot kind 1
 * crossfades between loading, error, empty and the grid); a card opens its detail route.
 */
fun TrendingScreen(onNavigate: (String) -> Unit, viewModel: TrendingViewModel?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1565233021)
    val model = viewModel ?: ViewModels.get(TrendingViewModel::class.java, c)
    val items = Layouts.collectAsLazyPagingItems(model._uiState, c)
    c.startReplaceGroup(-1565233020)
    val navChanged = c.changedInstance(onNavigate)
    var onItemClick = c.rememberedValue()
    if (navChanged || onItemClick === Composer.Empty) {
        onItemClick = OpenDetail(onNavigate)
        c.updateRememberedValue(onItemClick)
    }
    c.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    Layouts.scaffold(-1565233019, ContentSlot(items, onItemClick as (Any?) -> Unit, 1), c)
    c.endRestartGroup()?.updateScope { next, _ -> TrendingScreen(onNavigate, viewModel, next, changed or 1) }
}

/** Opens the detail route of the subject it is given: the route callback takes its id. */
class OpenDetail(val onNavigate: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(subject: Any?) {
        onNavigate((subject as SubjectItem).subjectId)
    }
}
