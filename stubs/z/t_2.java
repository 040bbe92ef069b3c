package z;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Compose's lazy-list state helpers under their shortened name. */
public final class t_2 {
    private t_2() {
    }

    /** rememberLazyListState(), starting at the top. */
    public static r_2 a(Composer composer) {
        return new r_2(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
