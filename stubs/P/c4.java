package P;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3's typography local under its shortened name: {@code a} reads the current Typography as a b4_2. */
public final class c4 {
    public static final ProvidableCompositionLocal<b4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new b4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private c4() {
    }
}
