package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose modifier helpers under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: the modifier with its composed parts resolved in this composition. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
