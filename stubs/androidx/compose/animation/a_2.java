package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's AnimatedVisibility under its shortened name; the composer and flags are its own. */
public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility: content enters with enter while visible and leaves with exit. */
    public static void c(boolean visible, Modifier modifier, Object enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, app.animation.transition.G_2.unwrap(enter), exit,
                label, content, composer, changed, defaults);
    }

    /** AnimatedVisibility with the null arguments left to their defaults. */
    public static void b(boolean visible, Modifier modifier, Object enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0)
                | (label == null ? 16 : 0);
        c(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
