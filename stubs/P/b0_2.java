package P;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's colour-scheme local under its shortened name: {@code a} reads the theme's colour
 * scheme (LocalColorScheme) wrapped as Z_2.
 */
public final class b0_2 {
    public static final ProvidableCompositionLocal<Z_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Z_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private b0_2() {
    }
}
