package app.ui.composables;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose's Canvas under a shortened name. */
public final class U_2 {
    private U_2() {
    }

    /** Canvas(modifier, onDraw), onDraw receiving the draw scope as its shortened wrapper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Function1<DrawScope, Unit> draw = scope -> {
            onDraw.invoke(new n0.d_2(scope));
            return Unit.INSTANCE;
        };
        CanvasKt.Canvas(modifier, draw, composer, changed);
    }
}
