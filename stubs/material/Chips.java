package material;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3's chips under a readable name. */
public final class Chips {
    private Chips() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
     * colors); elevation, border and interaction source are always the chip's defaults. The flags
     * are FilterChip's own changed and default masks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier,
            boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, null,
                null, null, composer, changed, 0, defaults);
    }
}
