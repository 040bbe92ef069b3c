package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's lazy list: {@link #column} is LazyColumn, {@link #rememberState} rememberLazyListState;
 * on its LazyListScope, {@link #items} adds a run of items, {@link #item} one item.
 */
public final class LazyList {
    private LazyList() {
    }

    /**
     * LazyColumn, without reverseLayout, which is always left to its default; the flags are
     * LazyColumn's own.
     */
    @SuppressWarnings("unchecked")
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** rememberLazyListState(), starting at the top. */
    public static LazyListState rememberState(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    /** items(count, key, contentType, itemContent) */
    @SuppressWarnings("unchecked")
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType,
            Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    /** item(content), without key or content type. */
    @SuppressWarnings("unchecked")
    public static void item(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    /**
     * items(count, key, itemContent), no content type; defaults is items' own mask (a defaulted key
     * is none).
     */
    @SuppressWarnings("unchecked")
    public static void items(LazyListScope scope, int count, Function1 key, Function4 itemContent, int defaults) {
        scope.items(count, (defaults & 2) != 0 ? null : key, index -> null, itemContent);
    }
}
