package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose's modifier materializing under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: the modifier with its composed parts resolved for this composition. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
