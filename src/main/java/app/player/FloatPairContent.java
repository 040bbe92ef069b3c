/*
 * Holds a modifier and two float sizes so that SizedDecoration can be called again later with
 * exactly those values.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.composables.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart body for ScreenHelpers.SizedDecoration with the kept width and height.
 */
public final class FloatPairContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    /**
     * Width and height are passed through unchanged, in this order, as SizedDecoration's second
     * and third arguments.
     */
    public final float width;
    public final float height;

    /**
     * The mask argument is not kept; invoke always passes updateChangedFlags(1).
     */
    public FloatPairContent(Modifier modifier, float width, float height, int mask) {
        // The fields are final, so every replay uses the values set at construction.
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The Integer argument is unboxed and dropped; only the Composer is used.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        float width = this.width;
        float height = this.height;
        ScreenHelpers.SizedDecoration(modifier, width, height, composer, mask);
        return Unit.INSTANCE;
    }
}
