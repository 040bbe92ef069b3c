/*
 * Checks that the navigation back stack survives a save and restore through the Saver pair named
 * below, on a controller from NavControllerFactory with five routes built by NavComposables. The
 * steps copy the app's flow: splash to disclaimer, disclaimer replaced by home, then two bar
 * items. Routes are read from currentBackStack, skipping entries without a route.
 */
package app.navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import app.content.ItemAction
import app.restore.ContextRestorer
import app.search.NavControllerFactory
import app.ui.Lambda2Dispatch
import androidx.compose.runtime.saveable.Saver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import bridge.AdaptedComposableLambda
import navigation.NavComposables

class NavStateTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    /** A controller as the app builds it, on a graph of the bar's routes after the splash. */
    private fun controller(): NavHostController {
        val navController = NavControllerFactory(context, 2).invoke() as NavHostController
        navController.graph = navController.createGraph("splash") {
            for (route in listOf("splash", "disclaimer", "home", "browse", "settings")) {
                NavComposables.composable(this, route, null, AdaptedComposableLambda(0, Unit, true), 254)
            }
        }
        return navController
    }

    private fun routes(navController: NavHostController) = navController.currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun theBackStackComesBackAfterItIsSavedAndRestored() {
        // AppContentLambda's saver: Lambda2Dispatch kind 3 saves, ContextRestorer restores.
        val saver = Saver<Any?, Any>(Lambda2Dispatch(3), ContextRestorer(context, 5))
        val navController = controller()
        // After these steps the stack holds only home and browse, so the earlier routes have been
        // popped.
        RouteAction(navController, 1).invoke("disclaimer")
        navController.navigate("home") { popUpTo("disclaimer") { inclusive = true } }
        // Two bar items in a row; the assertion shows that only the second one's route stays above
        // home.
        ItemAction(navController, NavigationItems.items[4], 5).invoke()
        ItemAction(navController, NavigationItems.items[1], 5).invoke()
        assertEquals(listOf("home", "browse"), routes(navController))

        // A SaverScope whose canBeSaved always returns true accepts any value the saver produces.
        val saved = with(saver) { SaverScope { true }.save(navController) }!!
        val restored = saver.restore(saved) as NavHostController
        // Setting a graph on the restored controller is what rebuilds its back stack from the
        // saved state.
        restored.graph = controller().graph
        assertEquals(listOf("home", "browse"), routes(restored))
    }
}
