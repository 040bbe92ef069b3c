package N1

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.navArgument

/** Navigation helpers under their shortened name. */
object g_2 {
    /** navArgument: the named argument the builder block sets up. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(name: String, builder: Any): NamedNavArgument = navArgument(name, builder as NavArgumentBuilder.() -> Unit)

    /** NavDestination.hierarchy: the destination and the graphs that hold it, innermost first. */
    @JvmStatic
    fun c(destination: v_2): Sequence<v_2> = destination.real.hierarchy.map { v_2.of(it) }
}
