package A;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's LazyGridScope under its shortened name, wrapping the real scope: {@link #O} adds a run
 * of items, {@link #M} one item. The keys and content types are always left to their defaults.
 */
public final class l_2 {
    public final LazyGridScope real;

    public l_2(LazyGridScope real) {
        this.real = real;
    }

    /** items(count, span, itemContent); defaults is items' own mask (bit 2: no span). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(l_2 scope, int count, Function2 span, Function4 itemContent, int defaults) {
        scope.real.items(count, null, (defaults & 4) != 0 ? null : span, index -> null, itemContent);
    }

    /** item(span, content); defaults is item's own mask (bit 1: no span). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void M(l_2 scope, Function1 span, Function3 content, int defaults) {
        scope.real.item(null, (defaults & 2) != 0 ? null : span, null, content);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
