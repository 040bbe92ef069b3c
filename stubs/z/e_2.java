package z;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compose's LazyListScope under its shortened name, handing each call to the scope it wraps. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    private static final Function1 NO_CONTENT_TYPE = index -> null;

    public final LazyListScope real;

    public e_2(LazyListScope real) {
        this.real = real;
    }

    /** The scope a list's content block is given, wrapped unless it already is. */
    public static e_2 of(Object scope) {
        return scope instanceof e_2 ? (e_2) scope : new e_2((LazyListScope) scope);
    }

    /** items(count, key, contentType, itemContent) */
    public void N(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType != null ? contentType : NO_CONTENT_TYPE, itemContent);
    }

    /** item(content), with no key or content type */
    public static void M(e_2 scope, Function3 content) {
        scope.real.item(null, null, content);
    }

    /** items with items' default mask: bit 1 leaves the key out, bit 2 the content type. */
    public static void O(e_2 scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.real.items(count, (mask & 2) != 0 ? null : key, NO_CONTENT_TYPE, itemContent);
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
