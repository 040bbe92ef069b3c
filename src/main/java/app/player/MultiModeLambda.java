/*
 * Packs six deferred calls into one Function2, chosen by mode. Five constructors fill the same
 * four Object slots in different orders, and invoke reads them back with matching casts. The list
 * constructor serves modes 0 and 1 (quality and caption pickers), the string constructor mode 2
 * (option picker), the view-model constructor mode 3 (detail screen), the AutoNextState
 * constructor mode 4 (auto-next card) and the pointer constructor mode 5 (brightness drag). Modes
 * 0 to 4 receive a Composer and an Integer; mode 5 receives a pointer change and a Float drag
 * amount.
 */
package app.player;


import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.detail.SubjectViewModel;
import app.player2.AutoNextState;
import app.player2.PlayerScreen;
import app.ui.common.PlayerPickers;
import app.ui.composables.PlayerComposables;
import app.ui.composables.ScreenComposables;
import com.ralneza.muvix.data.remote.dto.CaptionSource;
import java.util.List;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import gestures.PointerInputs;
import androidx.compose.ui.Modifier;

public final class MultiModeLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor used. Only the list constructor takes it as a parameter; the others
     * fix 3, 4, 2 or 5.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 3: first is goBack, second is the seven-argument onPlay, third is onNavigateToDetail
     * and fourth is the SubjectViewModel. The mask is not kept.
     */
    public MultiModeLambda(Function0<Object> first, Function7<Object, Object, Object, Object, Object, Object, Object, Object> second, Function1<Object, Object> third, SubjectViewModel fourth, int mask) {
        this.mode = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 4 stores its arguments crosswise: the state goes to second, the first callback to
     * first, the second callback to fourth and the modifier to third. invoke undoes this by
     * reading fourth as onCancel and third as the modifier.
     */
    public MultiModeLambda(AutoNextState first, Function0<Object> second, Function0<Object> third, Modifier fourth, int mask) {
        this.mode = 4;
        this.second = first;
        this.first = second;
        this.fourth = third;
        this.third = fourth;
    }

    /**
     * Serves both pickers: the list goes to second, the selection to fourth, the callback to third
     * and dismiss to first. Mode 0 casts the selection to String and mode 1 casts it to
     * CaptionSource, so the selection type must match the mode passed.
     */
    public MultiModeLambda(List list, Object selected, Function1<Object, Object> callback, Function0<Object> dismiss, int mask, int mode) {
        this.mode = mode;
        this.second = list;
        this.fourth = selected;
        this.third = callback;
        this.first = dismiss;
    }

    /**
     * Mode 2: the applied value is kept in fourth, the options in second, the title in first and
     * the callback in third, which is where invoke reads each of them back.
     */
    public MultiModeLambda(String first, List second, String third, Function1<Object, Object> fourth, int mask) {
        this.mode = 2;
        this.fourth = first;
        this.second = second;
        this.first = third;
        this.third = fourth;
    }

    /**
     * Mode 5: the pointer scope goes to second, the activity to fourth, the brightness state to
     * third and the overlay text state to first. The activity may be null; invoke then skips the
     * window update.
     */
    public MultiModeLambda(PointerInputScope bounds, Activity activity, MutableFloatState brightness, MutableState<Object> overlayText) {
        this.mode = 5;
        this.second = bounds;
        this.fourth = activity;
        this.third = brightness;
        this.first = overlayText;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Modes 0 and 1 use the fixed value 3073 and mode 2 uses 7. These do not depend on
                // any caller flags, since no mask is stored.
                int mask = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1<Object, Object> callback = (Function1<Object, Object>) this.third;
                Function0<Object> dismiss = (Function0<Object>) this.first;
                PlayerPickers.QualityPicker((List) this.second, (String) this.fourth, callback, dismiss, composer, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1<Object, Object> callback = (Function1<Object, Object>) this.third;
                Function0<Object> dismiss = (Function0<Object>) this.first;
                PlayerComposables.CaptionPicker((List) this.second, (CaptionSource) this.fourth, callback, dismiss, composer, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(7);
                String applied = (String) this.fourth;
                List options = (List) this.second;
                String title = (String) this.first;
                Function1<Object, Object> callback = (Function1<Object, Object>) this.third;
                PlayerComposables.OptionPicker(applied, options, title, callback, composer, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // 0x3 & 0x1 evaluates to 1, the same fixed value that mode 4 uses.
                int mask = RecomposeScopeImplKt.updateChangedFlags(0x3 & 0x1);
                Function0<Object> goBack = (Function0<Object>) this.first;
                Function7<Object, Object, Object, Object, Object, Object, Object, Object> onPlay = (Function7<Object, Object, Object, Object, Object, Object, Object, Object>) this.second;
                Function1<Object, Object> onNavigateToDetail = (Function1<Object, Object>) this.third;
                SubjectViewModel viewModel = (SubjectViewModel) this.fourth;
                ScreenComposables.DetailScreen(goBack, onPlay, onNavigateToDetail, viewModel, composer, mask);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(0x3 & 0x1);
                Function0<Object> onCancel = (Function0<Object>) this.fourth;
                Modifier modifier = (Modifier) this.third;
                PlayerScreen.autoNextCard((AutoNextState) this.second, (Function0<Object>) this.first, onCancel, modifier, composer, mask);
                return Unit.INSTANCE;
            }
            default: {
                // A vertical drag changes the window brightness and shows it as a percentage.
                PointerInputChange dragEvent = (PointerInputChange) first;
                // The sign is flipped, so a negative drag amount raises brightness. For example, a
                // drag of -50 with 500 in the low 32 bits of state.size adds 0.1.
                float delta = -((Float) second).floatValue();
                PointerInputScope state = (PointerInputScope) this.second;
                // The drag is scaled by the low 32 bits of the packed size, so a drag across that
                // full extent changes brightness by 1.0.
                float normalized = delta / (int) (PointerInputs.size(state) & 0xFFFFFFFFL);
                MutableState<Object> overlayText = (MutableState<Object>) this.first;
                MutableFloatState brightness = (MutableFloatState) this.third;
                float current = brightness.getFloatValue();
                // The sum is clamped to the range 0 to 1; for example, 0.95 plus 0.1 becomes 1.0,
                // and 0.05 minus 0.1 becomes 0.
                float nextValue = RangesKt.coerceIn(current + normalized, 0.0f, 1.0f);
                brightness.setFloatValue(nextValue);
                MutableState<Object> textState = overlayText;
                Activity activity = (Activity) this.fourth;
                // The state is updated even without an activity or window; only the write to the
                // window brightness is skipped.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        // Reads the clamped state back, so the window gets the same value that the
                        // overlay text shows.
                        attrs.screenBrightness = brightness.getFloatValue();
                        window.setAttributes(attrs);
                    }
                }
                // The percentage is rounded to the nearest integer; for example, 0.456 gives 46.
                String brightnessString = "\u2600 " + MathKt.roundToInt(brightness.getFloatValue() * 100) + "%";
                textState.setValue(brightnessString);
                return Unit.INSTANCE;
            }
        }
    }
}
