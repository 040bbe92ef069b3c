package P;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's TabRowDefaults under its shortened name; {@code a} is the instance. */
public final class F3_2 {
    private static final Method SECONDARY_INDICATOR = Composables.find(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo");

    public static final F3_2 a = new F3_2();

    private F3_2() {
    }

    /** SecondaryIndicator(modifier, height, color); the flags are its own. */
    public void a(Modifier modifier, float height, long color, Composer composer, int changed, int defaults) {
        try {
            SECONDARY_INDICATOR.invoke(TabRowDefaults.INSTANCE, modifier, height, color, composer, changed, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
