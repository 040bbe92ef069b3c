/*
 * Stores one modifier and two flag words so that DecorBox can be replayed with them on a later
 * recomposition.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.composables.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart body that replays ScreenHelpers.DecorBox with the kept modifier.
 */
public final class IntLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    /**
     * Changed-flags of the captured call; extraFlags is a separate word kept alongside it.
     */
    public final int flags;
    public final int extraFlags;

    public IntLambda(Modifier modifier, int flags, int extraFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Only flags gets bit 0 forced on before updateChangedFlags; for example, 4 becomes 5.
        // extraFlags is passed as is, as DecorBox's last argument.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        ScreenHelpers.DecorBox(modifier, composer, mask, this.extraFlags);
        return Unit.INSTANCE;
    }
}
