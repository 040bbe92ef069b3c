package app.ui.composables;

import androidx.compose.runtime.Composer;
import com.ralneza.muvix.data.remote.dto.CaptionSource;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The player's pickers as the picker lambdas call them, with an explicit composer and changed flags. */
public final class PlayerComposables {
    private PlayerComposables() {
    }

    /** The caption picker; onSelect gets the chosen caption, or null for Off. */
    @SuppressWarnings("rawtypes")
    public static void CaptionPicker(List captions, CaptionSource selected, Function1<Object, Object> onSelect, Function0<Object> onDismiss,
            Composer composer, int changed) {
        PickerDialogsKt.CaptionPickerDialog(captions, selected, onSelect, onDismiss, composer, changed);
    }

    /** A picker of string options; onSelect gets the chosen one (the applied one when dismissed). */
    @SuppressWarnings("rawtypes")
    public static void OptionPicker(String applied, List options, String title, Function1<Object, Object> onSelect, Composer composer,
            int changed) {
        PickerDialogsKt.OptionPickerDialog(applied, options, title, onSelect, composer, changed);
    }
}
