package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/** Compose runtime helpers under their shortened name. */
public final class d_2 {
    private d_2() {
    }

    /** LaunchedEffect(key) running effect, whose scope is adapted to the type effect declares. */
    public static void e(Composer composer, Object effect, Object key) {
        EffectsKt.LaunchedEffect(key, new bridge.ScopedBlock(effect), composer, 0);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static Y_2 M(Object value, SnapshotMutationPolicy<Object> policy) {
        return new Y_2((MutableState<Object>) SnapshotStateKt.mutableStateOf(value, policy));
    }

    /**
     * Updater.set: the node setter runs with value when the node is new or value changed since the
     * last composition.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void U(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
