package P;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;

/**
 * Material 3's typography local under its shortened name: {@code a} reads the theme's typography
 * (LocalTypography) wrapped as b4_2.
 */
public final class c4 {
    public static final ProvidableCompositionLocal<b4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new b4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private c4() {
    }
}
