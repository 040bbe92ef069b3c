package material;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3's navigation bar items under a readable name; the flags are their own. */
public final class NavigationBarItems {
    private NavigationBarItems() {
    }

    /**
     * NavigationBarItem, without its interaction source. The modifier, enabled, alwaysShowLabel and
     * interaction source are always left to their defaults (the default mask is fixed).
     */
    public static void item(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors,
            Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
                colors, null, composer, changed, 0x158);
    }

    /** The navigation bar items' default colours for a colour scheme. */
    public static NavigationBarItemColors defaultColors(ColorScheme colorScheme) {
        return NavigationBarItemDefaults.INSTANCE.getDefaultNavigationBarItemColors$material3_release(colorScheme);
    }
}
