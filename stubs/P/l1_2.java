package P;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3's buttons under their shortened name. The interaction source (and for the outlined
 * button the content padding) is always left to its default; the flags are the buttons' own.
 */
public final class l1_2 {
    private l1_2() {
    }

    /** Button */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, w_2.unwrap(colors), elevation, border, contentPadding, null,
                content, composer, changed, defaults);
    }

    /** OutlinedButton */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, w_2.unwrap(colors), elevation, border, null, null,
                content, composer, changed, defaults);
    }
}
