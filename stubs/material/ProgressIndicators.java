package material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Material 3's progress indicators under a readable name; the flags are their own. */
public final class ProgressIndicators {
    private static final Method CIRCULAR = Composables.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);
    private static final Method LINEAR = Composables.find(ProgressIndicatorKt.class,
            "LinearProgressIndicator-GJbTh5U", Function0.class, Modifier.class, long.class, long.class, int.class,
            float.class, Function1.class, Composer.class, int.class, int.class);
    private static final Method LINEAR_INDETERMINATE = Composables.find(ProgressIndicatorKt.class,
            "LinearProgressIndicator-rIrjwxo", Modifier.class, long.class, long.class, int.class, float.class,
            Composer.class, int.class, int.class);

    private ProgressIndicators() {
    }

    /** The indeterminate CircularProgressIndicator; strokeWidth in dp. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Composables.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** LinearProgressIndicator showing the fraction progress gives (0 to 1). */
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        Composables.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed, defaults);
    }

    /** The indeterminate LinearProgressIndicator. */
    public static void linearIndeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        // Unlike circular and linear, this takes no defaults mask from the caller: it always hands
        // LinearProgressIndicator the fixed mask 30, so the caller cannot choose which of the
        // arguments fall back to their defaults.
        Composables.call(LINEAR_INDETERMINATE, modifier, color, trackColor, strokeCap, gapSize, composer, changed, 30);
    }
}
