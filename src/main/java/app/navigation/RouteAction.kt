package app.navigation

/**
 * The screens' route callbacks, picked by kind. Kind 1 (splash) takes a route and leaves the
 * splash behind it; every other kind takes a subject id and opens its detail page.
 */
class RouteAction(val navigator: N1.A_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        val controller = navigator.real
        when (kind) {
            1 -> controller.navigate(value) {
                popUpTo("splash") { inclusive = true }
            }
            else -> controller.navigate(DetailRoutes.detailRoute(value))
        }
        return Unit
    }
}
