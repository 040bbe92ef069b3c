package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui2.UiHelpers
import androidx.compose.animation.AnimatedContentScope

/**
 * Content composer for a single composable route.
 */
class SimpleRouteContent(
    private val navigator: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        composer.startReplaceGroup(779569255)
        val changedNav = composer.changedInstance(navigator)
        var onNavigate = composer.rememberedValue()
        // RouteAction is rebuilt only when changedInstance(navigator) is true or rememberedValue()
        // returned Composer.Empty; otherwise the stored action reaches SettingsRow.
        if (changedNav || onNavigate === Composer.Empty) {
            onNavigate = RouteAction(navigator, 1)
            composer.updateRememberedValue(onNavigate)
        }
        composer.endReplaceGroup()
        val navAction = onNavigate as Function1<String, Unit>
        UiHelpers.SplashScreen(navAction, null, composer, 0)
    }
}
