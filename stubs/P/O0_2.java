package P;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's Icon under its shortened name. */
public final class O0_2 {
    private static final Method ICON = Composables.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private O0_2() {
    }

    /** Icon of an ImageVector; the flags are Icon's own. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Composables.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
