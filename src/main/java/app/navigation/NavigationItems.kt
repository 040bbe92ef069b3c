/*
 * Lists the bottom bar's five destinations in display order and tells whether a route is one of
 * them. contains compares route strings exactly, so a null route, or any string not among the
 * five, gives false.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Star

/** The bottom bar's items, in the order they show. */
object NavigationItems {
    /**
     * Each item pairs an outlined icon for the unselected state with a filled one for the selected
     * state. A route string here must equal the route being checked exactly, or contains will not
     * find it.
     */
    @JvmField
    val items: List<NavItem> = listOf(
        NavItem(NavItem.Destination("home"), "Home", Icons.Outlined.Home, Icons.Filled.Home),
        NavItem(NavItem.Destination("browse"), "Browse", Icons.Outlined.List, Icons.Filled.List),
        NavItem(NavItem.Destination("trending"), "Trending", Icons.Outlined.Star, Icons.Filled.Star),
        NavItem(NavItem.Destination("search"), "Search", Icons.Outlined.Search, Icons.Filled.Search),
        NavItem(NavItem.Destination("settings"), "Settings", Icons.Outlined.Settings, Icons.Filled.Settings),
    )

    /** Whether route is one of the bar's routes (the bar shows only there). */
    @JvmStatic
    fun contains(route: String?): Boolean = items.any { it.destination.route == route }
}
