package z3;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose unit and modifier helpers under their shortened name. */
public final class f_2 {
    private f_2() {
    }

    /** Int.sp, packed. */
    public static long G(int value) {
        return TextUnitKt.getSp(value);
    }
}
