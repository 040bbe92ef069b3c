package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Library helpers under their shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** Compose's rememberSaveable: the value init makes, kept across recreation by saver. */
    @SuppressWarnings("unchecked")
    public static Object Q(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, (String) null,
                (Function0<Object>) init, composer, changed, defaults);
    }

    /** Compose's lerp: start + (stop - start) * fraction. */
    public static float F(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** Kotlin's listOf with one element. */
    public static <T> List<T> H(T element) {
        return Collections.singletonList(element);
    }

    /** Coil's DecodeUtils.computeDstSize: the decoded size, width and height packed in a long. */
    public static long l(int srcWidth, int srcHeight, coil3.size.Size targetSize, coil3.size.Scale scale, coil3.size.Size maxSize) {
        return (Long) bridge.Composables.call(DstSize.METHOD, srcWidth, srcHeight, targetSize, scale, maxSize);
    }

    private static final class DstSize {
        static final java.lang.reflect.Method METHOD = bridge.Composables.find(coil3.decode.DecodeUtils.class, "computeDstSize-sEdh43o");
    }
}
