/*
 * Lets the Compose runtime rebuild a subject card later. The constructor stores one call's
 * arguments and two flag words, and invoke passes them back together with the Composer it
 * receives.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.composables.SubjectCardKt;
import com.ralneza.muvix.data.remote.dto.SubjectItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart body that replays SubjectCardKt.SubjectCard with the kept subject, callback,
 * modifier and fraction.
 */
public final class SubjectItemContent implements Function2<Object, Object, Object> {
    public final SubjectItem subject;
    public final Function0<Object> content;
    public final Modifier modifier;
    /**
     * Passed through unchanged as SubjectCard's fourth argument; no range is applied here.
     */
    public final float fraction;
    public final int flags;
    public final int extraFlags;

    public SubjectItemContent(SubjectItem subject, Function0<Object> content, Modifier modifier, float fraction, int flags, int extraFlags) {
        this.subject = subject;
        this.content = content;
        this.modifier = modifier;
        this.fraction = fraction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 is forced on in the first flag word only; for example, 0x10 becomes 0x11.
        // extraFlags goes to SubjectCard's last argument unchanged.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SubjectItem subject = this.subject;
        Function0<Object> content = this.content;
        Modifier modifier = this.modifier;
        // The callback is passed on as the raw Function0 type.
        SubjectCardKt.SubjectCard(subject, (kotlin.jvm.functions.Function0) content, modifier, this.fraction, composer, mask, this.extraFlags);
        return Unit.INSTANCE;
    }
}
