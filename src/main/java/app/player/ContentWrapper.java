/*
 * Replays HomeComposables.AdGatedButton on recomposition. The constructor captures every argument
 * of one call, and invoke feeds them back unchanged together with the Composer it is given. The
 * Integer second argument is read but not used; the mask comes from the stored flags instead.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.AdManager;
import app.home.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean loading;
    public final Function0<Object> onPlay;
    public final Function0<Object> onPrepare;
    public final Modifier modifier;
    public final AdManager ads;
    /**
     * Changed-flags of the captured call; for example, 0x30 becomes 0x31 once invoke sets bit 0.
     */
    public final int flags;

    public ContentWrapper(boolean enabled, boolean loading, Function0<Object> onPlay, Function0<Object> onPrepare, Modifier modifier, AdManager ads, int flags) {
        this.enabled = enabled;
        this.loading = loading;
        this.onPlay = onPlay;
        this.onPrepare = onPrepare;
        this.modifier = modifier;
        this.ads = ads;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer; any other type fails the cast.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        AdManager ads = this.ads;
        HomeComposables.AdGatedButton(this.enabled, this.loading, this.onPlay, this.onPrepare, modifier, ads, composer, mask);
        return Unit.INSTANCE;
    }
}
