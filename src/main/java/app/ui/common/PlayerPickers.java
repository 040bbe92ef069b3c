package app.ui.common;

import androidx.compose.runtime.Composer;
import app.ui.composables.PickerDialogsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The player's quality picker as the picker lambdas call it, with an explicit composer and changed flags. */
public final class PlayerPickers {
    private PlayerPickers() {
    }

    /** The quality picker over an episode's sources; onSelect gets the chosen source. */
    public static void QualityPicker(List sources, String selectedLabel, Function1<Object, Object> onSelect, Function0<Object> onDismiss,
            Composer composer, int changed) {
        PickerDialogsKt.QualityPickerDialog(sources, selectedLabel, onSelect, onDismiss, composer, changed);
    }
}
