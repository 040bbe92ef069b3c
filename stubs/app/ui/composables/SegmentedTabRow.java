package app.ui.composables;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/** Material 3's ListItem under another name: one row of a picker sheet. */
public final class SegmentedTabRow {
    private static final Method LIST_ITEM = Composables.find(ListItemKt.class, "ListItem-HXNGIdc");

    private SegmentedTabRow() {
    }

    /**
     * ListItem(headlineContent, modifier, overlineContent, supportingContent, trailingContent,
     * colors, tonalElevation, shadowElevation), without the leading content, which is always left
     * to its default; the flags are ListItem's own.
     */
    @SuppressWarnings("rawtypes")
    public static void Tab(Function2 headlineContent, Modifier modifier, Function2 overlineContent,
            Function2 supportingContent, Function2 trailingContent, ListItemColors colors, float tonalElevation,
            float shadowElevation, Composer composer, int changed, int defaults) {
        Composables.call(LIST_ITEM, headlineContent, modifier, overlineContent, supportingContent, null,
                trailingContent, colors, tonalElevation, shadowElevation, composer, changed, defaults);
    }
}
