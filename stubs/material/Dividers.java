package material;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's dividers under a readable name; the flags are their own. */
public final class Dividers {
    private static final Method HORIZONTAL = Composables.find(DividerKt.class, "HorizontalDivider-9IZ8Weo");

    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Composables.call(HORIZONTAL, modifier, thickness, color, composer, changed, defaults);
    }
}
