package app.filter

import app.trending.ListItemSlot
import bridge.AdaptedComposableLambda

/** The browse grid's composable singletons. */
object z_2 {
    /** The footer while more pages can be loaded: a full-width box with a spinner. */
    @JvmField
    val a = AdaptedComposableLambda(-1950373399, ListItemSlot.footerItem, false)
}
