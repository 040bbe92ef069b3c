/*
 * Shared PainterSizing with no size, left-to-right direction, and density and font scale both set
 * to 1.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class UnspecifiedSizing implements PainterSizing {
    public static final UnspecifiedSizing INSTANCE = new UnspecifiedSizing();
    /**
     * With both scales at 1, dp and sp values map one-to-one to pixels.
     */
    public static final Density density = DensityKt.Density(1.0F, 1.0F);

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public long getSize() {
        // width and height both packed as NaN: no size given
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
