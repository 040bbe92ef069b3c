package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui2.UiHelpers

/**
 * Content composer for a single composable route.
 */
class SimpleRouteContent(
    private val navigator: NavHostController
) : Function4<r.g_2, NavBackStackEntry, S.p_2, Int, Unit> {
    override fun invoke(
        scope: r.g_2,
        entry: NavBackStackEntry,
        composer: S.p_2,
        frame: Int
    ) {
        composer.U(779569255)
        val changedNav = composer.h(navigator)
        var onNavigate = composer.K()
        // RouteAction is rebuilt only when h(navigator) is true or K() returned S.l_2.a; otherwise
        // the stored action reaches SettingsRow.
        if (changedNav || onNavigate === S.l_2.a) {
            onNavigate = RouteAction(navigator, 1)
            composer.e0(onNavigate)
        }
        composer.p(false)
        val navAction = onNavigate as Function1<String, Unit>
        UiHelpers.SettingsRow(navAction, null, composer, 0)
    }
}
