package app.player;

import P.O0_2;
import P.X3;

import app.navigation.NavItem;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a text label in modes 0 to 2 and a navigation icon in mode 3. The first three modes draw
 * the same way.
 */
public final class LabelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object text;
    public final boolean enabled;

    /**
     * Only modes 0 to 2 fit this constructor. Any higher mode reaches the NavItem branch, and its
     * cast fails on the String.
     */
    public LabelContent(String text, boolean enabled, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
    }

    public LabelContent(boolean enabled, NavItem text) {
        this.mode = 3;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        long color;
        switch (this.mode) {
            case 0: {
                S.p_2 composer0 = (S.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer0.B()) {
                    // Enabled labels use the accent color; others use l0.u_2.e.
                    color = this.enabled ? AppColors.accent : l0.u_2.e;
                    X3.b((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer0.P();
                return Unit.INSTANCE;
            }

            case 1:
                S.p_2 composer1 = (S.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer1.B()) {
                    color = this.enabled ? AppColors.accent : l0.u_2.e;
                    X3.b((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer1.P();
                return Unit.INSTANCE;

            case 2:
                S.p_2 composer2 = (S.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.B()) {
                    color = this.enabled ? AppColors.accent : l0.u_2.e;
                    X3.b((String) this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer2.P();
                return Unit.INSTANCE;

            default: {
                S.p_2 composer3 = (S.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer3.B()) {
                    NavItem content = (NavItem) this.text;
                    boolean enabled = this.enabled;
                    // The selected icon is shown only when enabled. The label always comes from
                    // the item.
                    O0_2.a(enabled ? content.selectedIcon : content.icon, content.label, null, 0L, composer3, 0, 12);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
