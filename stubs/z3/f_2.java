package z3;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose unit and theme helpers under their shortened name. */
public final class f_2 {
    private f_2() {
    }

    /** Int.sp, as a packed TextUnit */
    public static long G(int value) {
        return TextUnitKt.getSp(value);
    }
}
