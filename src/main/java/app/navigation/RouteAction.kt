package app.navigation

import androidx.navigation.NavHostController

/**
 * The screens' route callbacks, picked by kind. Kind 1 (splash) takes a route and leaves the
 * splash behind it; every other kind takes a subject id and opens its detail page.
 */
class RouteAction(val navigator: NavHostController, val kind: Int) : (Any?) -> Any? {
    override fun invoke(routeArg: Any?): Any? {
        val value = routeArg as String
        when (kind) {
            1 -> navigator.navigate(value) {
                popUpTo("splash") { inclusive = true }
            }
            else -> navigator.navigate(DetailRoutes.detailRoute(value))
        }
        return Unit
    }
}
