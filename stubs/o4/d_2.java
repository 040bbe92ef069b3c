package o4;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's Crossfade under its shortened name. */
public final class d_2 {
    private d_2() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); a null modifier is left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Object content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier == null ? Modifier.Companion : modifier, animationSpec, label, (Function3) content, composer, changed, 0);
    }
}
