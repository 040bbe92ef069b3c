package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under a readable name. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Changed mask fixed at 0; Spacer itself takes the caller's.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
