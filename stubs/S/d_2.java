package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/** Compose runtime helpers under their shortened name. */
public final class d_2 {
    private static final Method SET = Composables.find(Updater.class, "set-impl", Composer.class, Object.class,
            Function2.class);

    private d_2() {
    }

    /**
     * LaunchedEffect keyed on key, running effect (a suspend CoroutineScope.() -> Unit); the scope
     * is adapted to the type effect declares (a shortened scope wrapper).
     */
    public static void e(Composer composer, Object effect, Object key) {
        EffectsKt.LaunchedEffect(key, new bridge.ScopedBlock(effect), composer, 0);
    }

    /** Updater.set: setter runs on the current node when value is new or changed. */
    @SuppressWarnings("unchecked")
    public static void U(Composer composer, Function2 setter, Object value) {
        Composables.call(SET, composer, value, setter);
    }

    /** updateChangedFlags: the flags a restart passes on. */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings("unchecked")
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
