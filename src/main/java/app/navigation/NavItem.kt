package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** A bottom-bar item: the route it opens, its label and its icons (filled while selected). */
class NavItem(
    @JvmField val destination: Destination,
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    @JvmField val selectedIcon: ImageVector,
) {
    /** A route of the navigation graph. */
    class Destination(@JvmField val route: String)
}
