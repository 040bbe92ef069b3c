package M0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import bridge.Composables;
import java.lang.reflect.Method;

/** Compose's TextStyle helpers under their shortened name. */
public final class G_2 {
    private static final Method COPY = Composables.find(TextStyle.class, "copy-p1EtxEg$default");

    private G_2() {
    }

    /**
     * TextStyle.copy with its colour, font size, font weight, font style, letter spacing and line
     * height; the other values always keep the style's own. The flags are copy's own default mask.
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return (TextStyle) Composables.call(COPY, style, color, fontSize, fontWeight, fontStyle, null, null, null,
                letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null,
                defaults, null);
    }
}
