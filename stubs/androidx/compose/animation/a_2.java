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
}
