package helpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose helpers under a readable name. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Modifier.clip */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Int.sp, as the packed TextUnit a text call takes */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
