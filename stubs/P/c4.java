package P;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import bridge.WrappedLocal;

/** Material 3's typography local under its shortened name: {@code a} hands out the theme's b4_2. */
public final class c4 {
    public static final WrappedLocal<Typography, b4_2> a = new WrappedLocal<>(TypographyKt.getLocalTypography(), b4_2::new);

    private c4() {
    }
}
