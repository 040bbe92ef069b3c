package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's AnimatedVisibility under a shortened name; the enter transition comes as its wrapper. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); the flags are its own. */
    public static void c(boolean visible, Modifier modifier, Object enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, unwrap(enter), exit, label, content, composer,
                changed, defaults);
    }

    /** AnimatedVisibility with the null arguments left to their defaults. */
    public static void b(boolean visible, Modifier modifier, Object enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0)
                | (label == null ? 16 : 0);
        c(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    private static EnterTransition unwrap(Object enter) {
        return enter instanceof app.animation.transition.G_2 ? ((app.animation.transition.G_2) enter).getReal()
                : (EnterTransition) enter;
    }
}
