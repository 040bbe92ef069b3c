package app.ui.composables

import androidx.compose.runtime.Composer
import app.trending.TrendingScreen
import app.trending.TrendingViewModel

/** Screen-level composables shared by several routes. */
object ColorSchemeUtil {
    /** Route "trending" (NavRouteContent index 4): the paged trending grid. */
    @JvmStatic
    fun SearchScreen(onNavigate: (String) -> Unit, viewModel: TrendingViewModel?, composer: Composer, changed: Int) =
        TrendingScreen(onNavigate, viewModel, composer, changed)
}
