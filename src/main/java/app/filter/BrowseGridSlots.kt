package app.filter

import app.trending.ListItemSlot
import bridge.AdaptedComposableLambda

/** The browse grid's composable singletons. */
object BrowseGridSlots {
    /** The footer while more pages can be loaded: a full-width box with a spinner. */
    @JvmField
    val footer = AdaptedComposableLambda(-1950373399, ListItemSlot.footerItem, false)
}
