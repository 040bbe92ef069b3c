package drawing;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import bridge.Composables;
import java.lang.reflect.Method;

/** Compose's DrawScope calls that Java can't make by their mangled names. */
public final class DrawingScope {
    private static final Method SIZE = Composables.find(DrawScope.class, "getSize-NH-jbRc");

    private DrawingScope() {
    }

    /** size, packed */
    public static long size(DrawScope scope) {
        return (Long) Composables.callOn(scope, SIZE);
    }
}
