package app.content

import app.navigation.NavItem

/**
 * A bottom-bar item's click (kind 5): opens the item's route once, keeping each route's state, with
 * home as the root of the back stack.
 */
class ItemAction(val controller: N1.A_2, val item: NavItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.real.navigate(item.destination.route) {
            popUpTo("home") { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
