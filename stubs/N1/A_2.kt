package N1

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/**
 * Navigation's NavHostController under its shortened name, wrapping the real controller. [b] is
 * the controller's saved-state view (navigators, back stack, saved back stacks), [e] its
 * deep-link-handled flag.
 */
class A_2(val real: NavHostController) {
    /** The state NavController.saveState writes, read from the real controller. */
    val b: Impl
        get() = Impl(real)

    /** deepLinkHandled */
    val e: Boolean
        get() = field(real, "deepLinkHandled") as Boolean

    override fun equals(other: Any?) = other is A_2 && other.real == real

    override fun hashCode() = real.hashCode()

    class Impl(controller: NavHostController) {
        /** The navigator provider: [Provider.a] maps navigator names to navigators. */
        val s: Provider = Provider(controller)

        /** The back stack, oldest first. */
        val f: List<j> = controller.currentBackStack.value.map { j(it) }

        /** Destination ids of saved back stacks to their ids. */
        @Suppress("UNCHECKED_CAST")
        val l: Map<Int, String?> = field(controller, "backStackMap") as Map<Int, String?>

        /** Saved back stacks by id. */
        @Suppress("UNCHECKED_CAST")
        val m: Map<String, List<navigation.BackStackEntryState>> =
            (field(controller, "backStackStates") as Map<String, Iterable<Any?>>)
                .mapValues { (_, states) -> states.map { navigation.BackStackEntryState(it) } }
    }

    class Provider(controller: NavHostController) {
        /** navigators */
        val a: Map<String, Navigator<out NavDestination>> = controller.navigatorProvider.navigators
    }

    companion object {
        /** navigate(route) */
        @JvmStatic
        fun b(controller: A_2, route: String) = controller.real.navigate(route)

        private fun field(controller: NavHostController, name: String): Any? =
            NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controller)
    }
}
