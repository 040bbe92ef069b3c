package app.di;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import app.navigation.NavigationItems;
import app.theme.AppColors;
import app.ui.ComposeContentLambda;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import bridge.ComposableLambdas;

/**
 * The scaffold's bottom bar (kind 0): on the bar's own routes, the navigation bar with one item per
 * route (ComposeContentLambda kind 2), the current route's item selected. Elsewhere (splash,
 * disclaimer, detail, player, favourites, watch history) no bar.
 */
public final class NavControllerLambda implements Function2<Object, Object, Object> {
    private static final Method NAVIGATION_BAR = Composables.find(NavigationBarKt.class, "NavigationBar-HsRjFd4",
            Modifier.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class,
            int.class, int.class);

    public final NavHostController navController;
    public final int kind;

    public NavControllerLambda(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        State<NavBackStackEntry> entry = NavHostControllerKt.currentBackStackEntryAsState(navController,
                composer, 0);
        NavBackStackEntry current = entry.getValue();
        NavDestination destination = current == null ? null : current.getDestination();
        composer.startReplaceGroup(-1924473011);
        if (destination != null && NavigationItems.contains(destination.getRoute())) {
            // The bar's colour is the app's surface; content colour, elevation and insets are the
            // bar's defaults.
            Composables.call(NAVIGATION_BAR, null, AppColors.surface, 0L, 0f, null,
                    ComposableLambdas.remember(-1116360421, new ComposeContentLambda(destination, navController, 2),
                            composer),
                    composer, 0, 29);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
