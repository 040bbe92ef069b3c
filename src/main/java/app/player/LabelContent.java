/*
 * Draws either a colored text label or a navigation icon, depending on the mode chosen at
 * construction. Modes 0, 1 and 2 make the same StyledText call with the stored string, colored by
 * the enabled flag. The NavItem constructor fixes mode 3, which falls to the default branch and
 * draws the item's selected or normal icon. Each branch skips work only when the low two bits of
 * the flags equal 2 and the composer reports that it is skipping.
 */
package app.player;

import material.VectorIcon;
import material.StyledText;

import androidx.compose.runtime.Composer;
import app.navigation.NavItem;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;

public final class LabelContent implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Holds a String for the text modes and a NavItem for mode 3. invoke casts it according to the
     * mode, so a mismatched value fails with ClassCastException.
     */
    public final Object text;
    public final boolean enabled;

    /**
     * Any mode other than 0, 1 or 2 reaches the default branch, which casts text to NavItem.
     */
    public LabelContent(String text, boolean enabled, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
    }

    public LabelContent(boolean enabled, NavItem item) {
        this.mode = 3;
        this.enabled = enabled;
        this.text = item;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        long color;
        switch (this.mode) {
            case 0: {
                Composer composer0 = (Composer) first;
                // For example, flags 6 have low bits 2, so a skipping composer jumps to the group
                // end. Flags 4 have low bits 0 and always redraw.
                if ((((Number) second).intValue() & 3) != 2 || !composer0.getSkipping()) {
                    // Enabled labels use the accent color; others use ColorValues.white.
                    color = this.enabled ? AppColors.accent : ColorValues.white;
                    StyledText.text((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer0.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 1:
                Composer composer1 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer1.getSkipping()) {
                    color = this.enabled ? AppColors.accent : ColorValues.white;
                    StyledText.text((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;

            case 2:
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    color = this.enabled ? AppColors.accent : ColorValues.white;
                    StyledText.text((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;

            default: {
                Composer composer3 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    NavItem item = (NavItem) this.text;
                    boolean enabled = this.enabled;
                    // enabled picks selectedIcon over icon; item.label goes in the second slot of
                    // the icon call.
                    VectorIcon.icon(enabled ? item.selectedIcon : item.icon, item.label, null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
