package x3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose unit and resource helpers under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** IntSize(width, height), packed */
    public static long b(int width, int height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(width, height);
    }

    /** stringResource */
    public static String B(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource with format arguments */
    public static String C(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
