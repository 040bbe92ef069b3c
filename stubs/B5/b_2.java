package B5;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators and the lazy grid under their shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** distinctUntilChanged */
    public static <T> b2.k_2<T> z(Flow<T> flow) {
        return new b2.k_2<>(FlowKt.distinctUntilChanged(flow));
    }

    /**
     * LazyVerticalGrid, without reverseLayout, which is always left to its default; the flags are
     * the grid's own.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Object content, Composer composer, int changed,
            int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, (Function1) content, composer, changed, defaults);
    }
}
