package x3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/** Compose resource, unit and navigation helpers under their shortened name. */
public final class a_2 {
    private static final Method SAVEABLE_STATE_PROVIDER = Composables.find(NavBackStackEntryProviderKt.class,
            "access$SaveableStateProvider");

    private a_2() {
    }

    /** stringResource(id) */
    public static String B(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String C(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A nav entry's content with its saveable state kept by holder (NavHost's SaveableStateProvider). */
    public static void e(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        Composables.call(SAVEABLE_STATE_PROVIDER, holder, content, composer, changed);
    }

    /** IntSize(width, height), packed */
    public static long b(int width, int height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(width, height);
    }

    /** the material Check icon */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
