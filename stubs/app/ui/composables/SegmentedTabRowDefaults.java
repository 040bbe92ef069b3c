package app.ui.composables;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's ListItemDefaults under another name. */
public final class SegmentedTabRowDefaults {
    private static final Method COLORS = Composables.find(ListItemDefaults.class, "colors-J08w3-E");

    private SegmentedTabRowDefaults() {
    }

    /** colors(containerColor), the other colours left to their defaults. */
    public static ListItemColors colors(long containerColor, Composer composer, int defaults) {
        return (ListItemColors) Composables.callOn(ListItemDefaults.INSTANCE, COLORS, containerColor, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, composer, 0, defaults);
    }
}
