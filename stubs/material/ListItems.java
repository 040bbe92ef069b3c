package material;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/** Material 3's ListItem and ListItemDefaults; the composer and flags are their own. */
public final class ListItems {
    private static final Method LIST_ITEM = Composables.find(ListItemKt.class, "ListItem-HXNGIdc");
    private static final Method COLORS = Composables.find(ListItemDefaults.class, "colors-J08w3-E");

    private ListItems() {
    }

    /**
     * ListItem(headlineContent, modifier, overlineContent, supportingContent, trailingContent,
     * colors, tonalElevation, shadowElevation), without the leading content, which is always left
     * to its default.
     */
    @SuppressWarnings("rawtypes")
    public static void listItem(Function2 headlineContent, Modifier modifier, Function2 overlineContent,
            Function2 supportingContent, Function2 trailingContent, ListItemColors colors, float tonalElevation,
            float shadowElevation, Composer composer, int changed, int defaults) {
        Composables.call(LIST_ITEM, headlineContent, modifier, overlineContent, supportingContent, null,
                trailingContent, colors, tonalElevation, shadowElevation, composer, changed, defaults);
    }

    /** ListItemDefaults.colors(containerColor), the other colours left to their defaults. */
    public static ListItemColors colors(long containerColor, Composer composer, int defaults) {
        return (ListItemColors) Composables.callOn(ListItemDefaults.INSTANCE, COLORS, containerColor, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, composer, 0, defaults);
    }
}
