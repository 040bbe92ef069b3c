package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Compose's precondition helpers and material icons under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException(message) */
    public static void W(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The history icon (recently watched, recent searches). The history drawing is in the extended
     * icon set, which isn't a dependency; the core set's circular arrow stands for it.
     */
    public static ImageVector D() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
