package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** Compose's LaunchedEffect, for code that holds an explicit composer. */
public final class Effects {
    private Effects() {
    }

    /**
     * LaunchedEffect keyed on key, running effect (a suspend CoroutineScope.() -> Unit); the scope
     * is adapted to the type effect declares (a scope wrapper).
     */
    public static void launchedEffect(Composer composer, Object effect, Object key) {
        EffectsKt.LaunchedEffect(key, new bridge.ScopedBlock(effect), composer, 0);
    }
}
