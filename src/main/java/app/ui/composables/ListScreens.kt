package app.ui.composables

import androidx.compose.runtime.Composer
import app.filter.BrowseScreen
import app.filter.SubjectListViewModel
import app.search.SearchScreen
import app.search2.SearchViewModel

/** The list screens the navigation graph calls (NavRouteContent), with an explicit composer. */
object ListScreens {
    /**
     * Route "browse" (NavRouteContent index 3): subjects by channel, genre, country, year and sort.
     * A null view model is the route entry's.
     */
    @JvmStatic
    fun Browse(onNavigate: (String) -> Unit, viewModel: SubjectListViewModel?, composer: Composer, changed: Int) =
        BrowseScreen(onNavigate, viewModel, composer, changed)

    /**
     * Route "search" (NavRouteContent index 5): search with recent and popular searches. A null
     * view model is the route entry's.
     */
    @JvmStatic
    fun Search(onNavigate: (String) -> Unit, viewModel: SearchViewModel?, composer: Composer, changed: Int) =
        SearchScreen(onNavigate, viewModel, composer, changed)
}
