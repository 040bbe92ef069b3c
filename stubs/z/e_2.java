package z;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's LazyListScope under its shortened name, wrapping the real scope: {@link #N} and
 * {@link #O} add a run of items, {@link #M} one item.
 */
public final class e_2 {
    public final LazyListScope real;

    public e_2(LazyListScope real) {
        this.real = real;
    }

    /** The scope a list's content block is given, wrapped unless it already is. */
    public static e_2 of(Object scope) {
        return scope instanceof e_2 ? (e_2) scope : new e_2((LazyListScope) scope);
    }

    /** items(count, key, contentType, itemContent) */
    @SuppressWarnings("unchecked")
    public void N(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
    }

    /** item(content), without key or content type. */
    @SuppressWarnings("unchecked")
    public static void M(e_2 scope, Function3 content) {
        scope.real.item(null, null, content);
    }

    /**
     * items(count, key, itemContent), no content type; defaults is items' own mask (a defaulted key
     * is none).
     */
    @SuppressWarnings("unchecked")
    public static void O(e_2 scope, int count, Function1 key, Function4 itemContent, int defaults) {
        scope.real.items(count, (defaults & 2) != 0 ? null : key, index -> null, itemContent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
