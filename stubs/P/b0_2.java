package P;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import bridge.WrappedLocal;

/** Material 3's colour-scheme local under its shortened name: {@code a} hands out the theme's Z_2. */
public final class b0_2 {
    public static final WrappedLocal<ColorScheme, Z_2> a = new WrappedLocal<>(ColorSchemeKt.getLocalColorScheme(), Z_2::new);

    private b0_2() {
    }
}
