/*
 * Turns a requested view-model class into a branch index and has a new ViewModelSwitchingProvider
 * build that branch. Each create call wraps a SavedStateHandle made from the extras in a fresh
 * ViewModelComponent, so every view model gets its own handle. Nothing is cached here; the
 * ViewModelStore that called create keeps the instance it gets back.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.detail.SubjectViewModel
import app.favorites.FavoritesViewModel
import app.filter.SubjectListViewModel
import app.home.HomeViewModel
import app.player.AdsViewModel
import app.player.UpdateViewModel
import app.player2.PlayerViewModel
import app.search.SettingsViewModel
import app.search2.SearchViewModel
import app.startup.MainViewModel
import app.trending.TrendingViewModel
import app.ui.WatchHistoryViewModel

/**
 * The @HiltViewModel factory: a view model asked for by class is the one ViewModelSwitchingProvider's
 * branch for that class builds, with a SavedStateHandle from the asking owner (a nav entry's holds
 * its route arguments).
 */
class ViewModelFactory(private val component: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Lookup is by exact class, so a subclass of a listed view model also fails here, before
        // anything is built.
        val index = BRANCHES[modelClass] ?: throw IllegalArgumentException("No @HiltViewModel: $modelClass")
        // createSavedStateHandle reads the saved-state and store owners from extras, so extras
        // must carry them; the handle is made even for branches that never read it.
        return ViewModelSwitchingProvider(component, ViewModelComponent(extras.createSavedStateHandle()), index).get() as T
    }

    companion object {
        /**
         * Each number must match the same-numbered branch in ViewModelSwitchingProvider.get; for
         * example SubjectViewModel maps to 2, the branch that builds it with the handle, so a new
         * view model needs an entry here and a branch there.
         */
        private val BRANCHES: Map<Class<*>, Int> = mapOf(
            SubjectListViewModel::class.java to 0,
            TrendingViewModel::class.java to 1,
            SubjectViewModel::class.java to 2,
            FavoritesViewModel::class.java to 3,
            HomeViewModel::class.java to 4,
            PlayerViewModel::class.java to 5,
            AdsViewModel::class.java to 6,
            SearchViewModel::class.java to 7,
            SettingsViewModel::class.java to 8,
            MainViewModel::class.java to 9,
            UpdateViewModel::class.java to 10,
            WatchHistoryViewModel::class.java to 11,
        )
    }
}
