package app.ui.composables

import androidx.compose.runtime.Composer
import app.home.HomeViewModel

/** The routes' screens. */
object ScreenComposables {
    /** Route "home" (NavRouteContent index 2). */
    @JvmStatic
    fun HomeScreen(onNavigate: (String) -> Unit, back: () -> Unit, viewModel: HomeViewModel?, composer: Composer, changed: Int) =
        app.home.HomeScreen(onNavigate, back, viewModel, composer, changed)
}
