package P;

import androidx.compose.material3.TypographyKt;

/** Material 3's LocalTypography under its shortened name, read as a {@link b4_2}. */
public final class c4 {
    public static final bridge.WrappedLocal<androidx.compose.material3.Typography> a =
            new bridge.WrappedLocal<>(TypographyKt.getLocalTypography(), b4_2::new);

    private c4() {
    }
}
