package drawing;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose's Canvas; the composer and flags are its own. */
public final class Canvases {
    private Canvases() {
    }

    /** Canvas(modifier, onDraw) */
    public static void canvas(Modifier modifier, Function1<DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
