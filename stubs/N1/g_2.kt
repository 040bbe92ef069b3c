package N1

import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation helpers under their shortened name. */
object g_2 {
    /** NavDestination.hierarchy: the destination and the graphs that hold it, innermost first. */
    @JvmStatic
    fun c(destination: v_2): Sequence<v_2> = destination.real.hierarchy.map { v_2.of(it) }
}
