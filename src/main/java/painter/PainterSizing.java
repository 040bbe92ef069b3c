/*
 * Supplies the density, packed size and layout direction used when drawing a painter.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface PainterSizing {

    public Density getDensity();

    public long getSize();
    public LayoutDirection getLayoutDirection();
}
