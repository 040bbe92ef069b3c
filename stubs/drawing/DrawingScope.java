package drawing;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import bridge.Composables;
import java.lang.reflect.Method;

/** Compose's DrawScope calls under a readable name. */
public final class DrawingScope {
    private static final Method SIZE = Composables.find(DrawScope.class, "getSize-NH-jbRc");
    private static final Method DRAW_RECT = Composables.find(DrawScope.class, "drawRect-AsUm42w$default");
    /** The colour filter and blend mode, which the callers never pass, keep their defaults. */
    private static final int FILTER_AND_BLEND = (1 << 5) | (1 << 6);

    private DrawingScope() {
    }

    /** size, packed */
    public static long size(DrawScope scope) {
        return (Long) Composables.callOn(scope, SIZE);
    }

    /** drawRect(brush, topLeft, size, alpha, style); the flags are drawRect's own default mask. */
    public static void drawRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style,
            int defaults) {
        Composables.call(DRAW_RECT, scope, brush, topLeft, size, alpha, style, null, 0, defaults | FILTER_AND_BLEND,
                null);
    }
}
