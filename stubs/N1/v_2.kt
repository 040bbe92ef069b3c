package N1

import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

/**
 * Navigation's NavDestination under its shortened name, wrapping the real destination: [m] is its
 * identity (b the id, e the route).
 */
open class v_2(val real: NavDestination) {
    val m: Impl
        get() = Impl(real)

    override fun equals(other: Any?) = other is v_2 && other.real == real

    override fun hashCode() = real.hashCode()

    class Impl(private val destination: NavDestination) {
        val b: Int
            get() = destination.id

        val e: String?
            get() = destination.route
    }

    companion object {
        /** The wrapper for a destination: a composable route's destination keeps its own type. */
        @JvmStatic
        fun of(destination: NavDestination): v_2 =
            if (destination is ComposeNavigator.Destination) navigation.DestinationContent(destination) else v_2(destination)
    }
}
