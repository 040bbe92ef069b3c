package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's lazy grid: {@link #verticalGrid} is LazyVerticalGrid; on its LazyGridScope,
 * {@link #items} adds a run of items, {@link #item} one item. The keys and content types are always
 * left to their defaults.
 */
public final class LazyGrid {
    private LazyGrid() {
    }

    /**
     * LazyVerticalGrid, without reverseLayout, which is always left to its default; the flags are
     * the grid's own.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Object content, Composer composer, int changed,
            int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, (Function1) content, composer, changed, defaults);
    }

    /** items(count, span, itemContent); defaults is items' own mask (bit 2: no span). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void items(LazyGridScope scope, int count, Function2 span, Function4 itemContent, int defaults) {
        scope.items(count, null, (defaults & 4) != 0 ? null : span, index -> null, itemContent);
    }

    /** item(span, content); defaults is item's own mask (bit 1: no span). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(LazyGridScope scope, Function1 span, Function3 content, int defaults) {
        scope.item(null, (defaults & 2) != 0 ? null : span, null, content);
    }
}
