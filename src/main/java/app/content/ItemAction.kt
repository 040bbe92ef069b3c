package app.content

import androidx.navigation.NavHostController
import app.navigation.NavItem

/**
 * A bottom-bar item's click (kind 5): opens the item's route once, keeping each route's state, with
 * home as the root of the back stack.
 */
class ItemAction(val controller: NavHostController, val item: NavItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.navigate(item.destination.route) {
            popUpTo("home") { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
