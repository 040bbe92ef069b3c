/*
 * Builds two update buttons from an UpdateInfo and the observed UpdateState. Mode 0 draws a
 * full-width filled button whose click action is remembered across recompositions and whose label
 * comes from UpdateStatusLambda. Mode 1 draws a full-width outlined button with the shared later
 * label, shown only for optional updates whose state is still UpdateAvailableState. Both bodies
 * read state.getValue() inside invoke, so a change to that snapshot state recomposes them.
 */
package app.player;


import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.update.UpdateInfo;
import app.theme.Dimens;
import app.update.UpdateAvailableState;
import app.update.UpdateDownloadingState;
import app.update.UpdateReadyState;
import app.update.UpdateState;
import material.Buttons;
import shape.RoundedShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import bridge.AdaptedComposableLambda;
import bridge.ComposableLambdas;
import androidx.compose.ui.Modifier;
import layout.Sizes;
import layout.Paddings;

/**
 * Two-mode composable body. The constructor used sets the mode and so the branch taken in invoke:
 * extra holds an UpdateViewModel in mode 0 and a click callback in mode 1.
 */
public final class PanelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final State<Object> state;
    public final Object extra;
    /**
     * The update being offered. Mode 0 keys the remembered action on it, and mode 1 reads its
     * mandatory flag.
     */
    public final UpdateInfo content;

    public PanelContent(State<Object> state, UpdateInfo content, UpdateViewModel extra) {
        this.mode = 0;
        this.state = state;
        this.extra = extra;
        this.content = content;
    }

    public PanelContent(UpdateInfo content, Function0<Object> extra, State<Object> state) {
        this.mode = 1;
        this.content = content;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Composer composer1;
                Composer composer0 = (Composer) first;
                // Content is built unless the low two bits of the flags equal 2 and composer.getSkipping()
                // returns true; in that case only composer.skipToGroupEnd() runs.
                if ((((Number) second).intValue() & 3) != 2 || !composer0.getSkipping()) {
                    State<Object> state = this.state;
                    // The button is disabled while an update is downloading or ready.
                    boolean enabled = !(((UpdateState) state.getValue()) instanceof UpdateDownloadingState || ((UpdateState) state.getValue()) instanceof UpdateReadyState);
                    Modifier modifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0f);
                    RoundedCornerShape shape = RoundedShapes.rounded(Dimens.cornerRadius);
                    composer0.startReplaceGroup(-345300695);
                    // The bitwise OR evaluates all three checks on every pass, so each one runs
                    // whether or not an earlier one reported a change.
                    boolean changed0 = composer0.changed(state);
                    UpdateViewModel extra = (UpdateViewModel) this.extra;
                    boolean changed1 = changed0 | composer0.changedInstance(extra);
                    UpdateInfo content = this.content;
                    boolean changed2 = changed1 | composer0.changed(content);
                    Object localValue = composer0.rememberedValue();
                    // The action is rebuilt when the state object, the view model or the update
                    // info changes, or on first composition, when the slot holds the empty marker.
                    // Otherwise the remembered instance is reused, so the button keeps the same
                    // callback.
                    if (changed2 || localValue == Composer.Companion.getEmpty()) {
                        localValue = new ShareAndRecommendAction(state, content, extra);
                        composer0.updateRememberedValue(localValue);
                    }
                    Function0<Object> action = (Function0<Object>) localValue;
                    // The replace group opened with its fixed key is closed before the button
                    // call, so the remembered slot stays inside that group.
                    composer0.endReplaceGroup();
                    // The label body is also remembered under a fixed key and captures the same
                    // state object.
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = ComposableLambdas.remember(-36779660, new UpdateStatusLambda(state, 0), composer0);
                    int flags = 805306416;
                    composer1 = composer0;
                    Buttons.button(action, modifier, enabled, shape, null, null, null, null, buttonContent, composer1, flags, 496);
                } else {
                    composer1 = composer0;
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer2;
                Composer composer0 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer0.getSkipping()) {
                    UpdateInfo info = this.content;
                    // If the update is mandatory, or the state is anything other than
                    // UpdateAvailableState, this branch emits nothing and the composer is not
                    // skipped either.
                    if (!info.getMandatory() && ((UpdateState) this.state.getValue()) instanceof UpdateAvailableState) {
                        // Fills the full width and gives the padding helper Dimens.spacing as its
                        // only non-zero size.
                        Modifier modifier = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.spacing, 7);
                        RoundedCornerShape shape = RoundedShapes.rounded(Dimens.cornerRadius);
                        ButtonColors colors = ButtonDefaults.INSTANCE.outlinedButtonColors(composer0, 0);
                        AdaptedComposableLambda laterLabel = ComposableButtonHolder.laterLabelComposable;
                        int flags = 805306416;
                        composer2 = composer0;
                        // extra is cast to the click callback here; only the mode 1 constructor
                        // stores a Function0 in it.
                        Buttons.outlinedButton((Function0<Object>) this.extra, modifier, false, shape, colors, null, null, laterLabel, composer2, flags, 484);
                    } else {
                        composer2 = composer0;
                    }
                } else {
                    composer2 = composer0;
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
