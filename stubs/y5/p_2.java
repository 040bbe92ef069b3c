package y5;

import kotlinx.serialization.json.internal.StringOpsKt;

/** kotlinx.serialization's JSON string helpers under their shortened name. */
public final class p_2 {
    private p_2() {
    }

    /** printQuoted: appends value as a quoted, escaped JSON string. */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
