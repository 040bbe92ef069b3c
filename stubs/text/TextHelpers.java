package text;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/** Compose text helpers: sp sizes, TextStyle.copy and DisableSelection, as Java code and bridges call them. */
public final class TextHelpers {
    private static final Method TEXT_STYLE_COPY = Composables.find(TextStyle.class, "copy-p1EtxEg$default");

    private TextHelpers() {
    }

    /** Int.sp, as the packed TextUnit a text call takes */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * TextStyle.copy with its colour, font size, font weight, font style, letter spacing and line
     * height; the other values always keep the style's own. The flags are copy's own default mask.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return (TextStyle) Composables.call(TEXT_STYLE_COPY, style, color, fontSize, fontWeight, fontStyle, null, null,
                null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0,
                null, defaults, null);
    }

    /** DisableSelection(content): content whose text a surrounding selection container leaves out. */
    @SuppressWarnings("unchecked")
    public static void disableSelection(Function2 content, Composer composer, int changed) {
        SelectionContainerKt.DisableSelection(content, composer, changed);
    }
}
