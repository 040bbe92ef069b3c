package app.navigation

import androidx.navigation.NavHostController

/**
 * The screens' navigation actions, picked by kind: 2 and 3 (detail and player) and 5 (settings)
 * go back; 4 (home) opens the watch history; the settings screen's 6 opens favourites, 7 the watch
 * history and 8 the disclaimer.
 */
class ScreenNavigationAction(val navigator: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 7 -> navigator.navigate("watch_history")
            6 -> navigator.navigate("favorites")
            8 -> navigator.navigate("disclaimer")
            else -> navigator.popBackStack()
        }
    }
}
