/*
 * Replays ScreenComposables.ErrorState with a stored message, callback and modifier each time the
 * runtime invokes it, so that composable can restart without its original caller.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.composables.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TitledContent implements Function2<Object, Object, Object> {
    public final String text;
    public final Function0<Object> content;
    public final Modifier modifier;
    public final int flags;
    /**
     * Passed unchanged as ErrorState's last argument, unlike flags, which invoke combines with bit
     * 0.
     */
    public final int extraFlags;

    public TitledContent(String text, Function0<Object> content, Modifier modifier, int flags, int extraFlags) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the Composer argument is used; the Integer is unboxed and dropped.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // For example, flags 0 become 1 before updateChangedFlags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        Function0<Object> content = this.content;
        ScreenComposables.ErrorState(text, content, this.modifier, composer, mask, this.extraFlags);
        return Unit.INSTANCE;
    }
}
