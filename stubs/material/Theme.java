package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's theme as the app reads it: the typography and colour-scheme locals (LocalTypography
 * and LocalColorScheme, which the library keeps internal) and MaterialTheme's typography and
 * colorScheme.
 */
public final class Theme {
    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme =
            ColorSchemeKt.getLocalColorScheme();

    private Theme() {
    }

    /** MaterialTheme.typography */
    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    /** MaterialTheme.colorScheme */
    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }
}
