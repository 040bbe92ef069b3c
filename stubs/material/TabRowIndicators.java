package material;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's TabRowDefaults indicators under a readable name. */
public final class TabRowIndicators {
    private static final Method SECONDARY_INDICATOR = Composables.find(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo");

    private TabRowIndicators() {
    }

    /** SecondaryIndicator(modifier, height, color); the flags are its own. */
    public static void secondaryIndicator(Modifier modifier, float height, long color, Composer composer, int changed,
            int defaults) {
        Composables.callOn(TabRowDefaults.INSTANCE, SECONDARY_INDICATOR, modifier, height, color, composer, changed,
                defaults);
    }
}
