package P;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3's buttons and divider under their shortened name. The buttons are called without the
 * interaction source (and TextButton also without two of its styling parameters), which are always
 * left to their defaults; the flags are the real function's own.
 */
public final class l1_2 {
    private static final Method DIVIDER = Composables.find(DividerKt.class, "HorizontalDivider-9IZ8Weo");

    private l1_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Composables.call(DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }
}
