package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.AdManager;
import app.home.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart body that replays HomeComposables.AdGatedButton with all kept arguments, in constructor
 * order.
 */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final boolean flag1;
    public final boolean flag2;
    public final Function0<Object> onClick;
    public final Function0<Object> onOther;
    public final Modifier modifier;
    public final AdManager permissions;
    public final int flags;

    public ContentWrapper(boolean flag1, boolean flag2, Function0<Object> onClick, Function0<Object> onOther, Modifier modifier, AdManager permissions, int flags) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.onClick = onClick;
        this.onOther = onOther;
        this.modifier = modifier;
        this.permissions = permissions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        AdManager permissions = this.permissions;
        HomeComposables.AdGatedButton(this.flag1, this.flag2, this.onClick, this.onOther, modifier, permissions, composer, mask);
        return Unit.INSTANCE;
    }
}
