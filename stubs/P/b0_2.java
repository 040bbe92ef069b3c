package P;

import androidx.compose.material3.ColorSchemeKt;

/** Material 3's LocalColorScheme under its shortened name, read as a {@link Z_2}. */
public final class b0_2 {
    public static final bridge.WrappedLocal<androidx.compose.material3.ColorScheme> a =
            new bridge.WrappedLocal<>(ColorSchemeKt.getLocalColorScheme(), Z_2::new);

    private b0_2() {
    }
}
