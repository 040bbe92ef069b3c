package Y0;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's LayoutDirection under its shortened name; {@link #real} is the library's constant. */
public enum k_2 {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection real;

    k_2(LayoutDirection real) {
        this.real = real;
    }

    public static k_2 of(LayoutDirection real) {
        return real == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
