package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable; the composer and flags are its own. */
public final class Saveables {
    private Saveables() {
    }

    /** rememberSaveable: the value init makes, kept across recreation by saver. */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed,
            int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, (String) null,
                (Function0<Object>) init, composer, changed, defaults);
    }
}
