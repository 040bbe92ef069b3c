package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Compose's lazy grid: {@link #verticalGrid} is LazyVerticalGrid. */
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
}
