package P;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's Icon under its shortened name. */
public final class O0_2 {
    private static final Method ICON = Composables.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    private O0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); the flags are Icon's own. */
    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageVector vector = icon instanceof r0.e_2 ? ((r0.e_2) icon).getReal() : (ImageVector) icon;
        Composables.call(ICON, vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
