package painter;

import Y0.k_2;

/**
 * Fallback sizing: unit density, left-to-right, and no size.
 */
public final class UnspecifiedSizing implements PainterSizing {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final UnspecifiedSizing INSTANCE = new UnspecifiedSizing();
    public static final Y0.c_2 density = new Y0.c_2(1.0F, 1.0F);

    @Override
    public Y0.b_2 getDensity() {
        return density;
    }

    @Override
    public long getSize() {
        // width and height both packed as NaN: no size given
        return 9205357640488583168L;
    }

    @Override
    public k_2 getLayoutDirection() {
        return k_2.Ltr;
    }
}
