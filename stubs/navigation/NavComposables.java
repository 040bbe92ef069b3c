package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import bridge.Composables;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Navigation Compose's graph builder and entry helpers, for code that holds an explicit composer. */
public final class NavComposables {
    private static final Method SAVEABLE_STATE_PROVIDER = Composables.find(NavBackStackEntryProviderKt.class,
            "access$SaveableStateProvider");

    private NavComposables() {
    }

    /**
     * NavGraphBuilder.composable: the route's destination showing content. The defaults mask is
     * composable's own (bit 1: no arguments); the deep links and transitions are always left to
     * their defaults (none, and the host's transitions).
     */
    @SuppressWarnings("unchecked")
    public static void composable(NavGraphBuilder builder, String route, List arguments, Function4 content,
            int defaults) {
        NavGraphBuilderKt.composable(builder, route,
                (defaults & 2) != 0 ? Collections.emptyList() : arguments, Collections.emptyList(), null, null, null,
                null, null, content);
    }

    /** A nav entry's content with its saveable state kept by holder (NavHost's SaveableStateProvider). */
    public static void saveableStateProvider(SaveableStateHolder holder, Function2 content, Composer composer,
            int changed) {
        Composables.call(SAVEABLE_STATE_PROVIDER, holder, content, composer, changed);
    }
}
