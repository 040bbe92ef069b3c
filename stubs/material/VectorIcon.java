package material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's Icon under a readable name. */
public final class VectorIcon {
    private static final Method ICON = Composables.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private VectorIcon() {
    }

    /** Icon of an ImageVector; the flags are Icon's own. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Composables.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
