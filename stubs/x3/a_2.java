package x3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose resource and icon helpers under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** stringResource(id) */
    public static String B(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** the material Check icon */
    public static r0.e_2 s() {
        return new r0.e_2(CheckKt.getCheck(Icons.Filled.INSTANCE));
    }
}
