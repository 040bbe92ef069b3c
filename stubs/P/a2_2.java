package P;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3's navigation bar items under their shortened name; the flags are their own. */
public final class a2_2 {
    private a2_2() {
    }

    /**
     * NavigationBarItem, without its interaction source. The modifier, enabled, alwaysShowLabel and
     * interaction source are always left to their defaults (the mask R8 dropped).
     */
    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, Q1_2 colors, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
                colors.getReal(), null, composer, changed, 0x158);
    }
}
