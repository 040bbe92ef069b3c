package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.trending.TrendingScreen
import app.trending.TrendingViewModel

/** Screen-level composables shared by several routes, and screen helpers. */
object ColorSchemeUtil {
    /** Route "trending" (NavRouteContent index 4): the paged trending grid. */
    @JvmStatic
    fun SearchScreen(onNavigate: (String) -> Unit, viewModel: TrendingViewModel?, composer: Composer, changed: Int) =
        TrendingScreen(onNavigate, viewModel, composer, changed)

    /** DataStore's edit: block changes the preferences in one transaction. */
    @JvmStatic
    suspend fun runWithStore(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(block)
}
