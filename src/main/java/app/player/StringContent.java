/*
 * Replays one of three text composables from a stored string, modifier and flags: mode 0 calls
 * Header, mode 1 calls SectionLabel and any other mode calls Heading. The five-argument
 * constructor takes the mode from its caller, while the three-argument constructor fixes mode 2
 * for Heading.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.header.HeaderComposables;
import app.home.HomeComposables;
import app.ui.composables.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StringContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    /** The mask argument is not kept. */
    public StringContent(String text, Modifier modifier, int mask, int flags, int mode) {
        // The mode is stored as given; any value other than 0 and 1 reaches Heading.
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Used for Heading replays; no mask is taken, only the flags that invoke later combines with
     * bit 0.
     */
    public StringContent(String text, Modifier modifier, int flags) {
        this.mode = 2;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Only the Composer is used from the arguments; the Integer is unboxed and ignored, so
        // every replay relies on stored values.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        switch (mode) {
            case 0:
                // Header and label pass flags as their own argument with a fixed
                // updateChangedFlags(1). The heading instead passes flags with bit 0 forced on.
                int mask = RecomposeScopeImplKt.updateChangedFlags(0x3 & 0x1);
                Modifier modifier = this.modifier;
                int flags = this.flags;
                HeaderComposables.Header(this.text, modifier, composer, mask, flags);
                break;
            case 1:
                int labelMask = RecomposeScopeImplKt.updateChangedFlags(0x3 & 0x1);
                Modifier labelModifier = this.modifier;
                int labelFlags = this.flags;
                HomeComposables.SectionLabel(this.text, labelModifier, composer, labelMask, labelFlags);
                break;
            default:
                // For example, flags 2 give updateChangedFlags(3).
                int headingMask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String text = this.text;
                Modifier headingModifier = this.modifier;
                TextComposables.Heading(text, headingModifier, composer, headingMask);
                break;
        }

        return Unit.INSTANCE;
    }
}
