package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Navigation Compose's destinations' contents (internal to navigation-compose): a composable
 * route's content is called with the scope and the entry, a dialog's with the entry.
 */
public final class DestinationContent {
    private DestinationContent() {
    }

    /** ComposeNavigator.Destination's content */
    public static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> of(
            ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    /** DialogNavigator.Destination's content */
    public static Function3<NavBackStackEntry, Composer, Integer, Unit> of(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
