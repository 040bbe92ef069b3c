package painter;

import Y0.k_2;

/**
 * Density, size and layout direction a painter is measured against.
 */
public interface PainterSizing {

    public Y0.b_2 getDensity();

    public long getSize();
    public k_2 getLayoutDirection();
}
