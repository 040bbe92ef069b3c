package P;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's progress indicators under their shortened name. */
public final class k2_2 {
    private static final Method CIRCULAR = Composables.find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w");

    private k2_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the flags are its own. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        Composables.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
