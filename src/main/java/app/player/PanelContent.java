package app.player;

import P.l1_2;

import S.Y_2;

import app.update.UpdateInfo;
import app.theme.Dimens;
import app.update.UpdateAvailableState;
import app.update.UpdateDownloadingState;
import app.update.UpdateReadyState;
import app.update.UpdateState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-mode composable body. The constructor used sets the mode and so the branch taken in invoke:
 * extra holds an UpdateViewModel in mode 0 and a click callback in mode 1.
 */
public final class PanelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final Y_2 state;
    public final Object extra;
    public final UpdateInfo content;

    public PanelContent(Y_2 state, UpdateInfo content, UpdateViewModel extra) {
        this.mode = 0;
        this.state = state;
        this.extra = extra;
        this.content = content;
    }

    public PanelContent(UpdateInfo content, Function0<Object> extra, Y_2 state) {
        this.mode = 1;
        this.content = content;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                S.p_2 composer1;
                S.p_2 composer0 = (S.p_2) first;
                // Content is built unless the low two bits of the flags equal 2 and composer.B()
                // returns true; in that case only composer.P() runs.
                if ((((Number) second).intValue() & 3) != 2 || !composer0.B()) {
                    Y_2 state = this.state;
                    // The button is disabled while an update is downloading or ready.
                    boolean enabled = !(((UpdateState) state.getValue()) instanceof UpdateDownloadingState || ((UpdateState) state.getValue()) instanceof UpdateReadyState);
                    e0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(e0.n_2.b, 1.0f);
                    F.d_2 spec = F.e_2.a(Dimens.cornerRadius);
                    composer0.U(-345300695);
                    boolean changed0 = composer0.f(state);
                    UpdateViewModel extra = (UpdateViewModel) this.extra;
                    boolean changed1 = changed0 | composer0.h(extra);
                    UpdateInfo content = this.content;
                    boolean changed2 = changed1 | composer0.f(content);
                    // The stored click action is reused. A new ShareAndRecommendAction is made
                    // only when state, extra or content changed, or when nothing has been stored
                    // yet.
                    Object localValue = composer0.K();
                    if (changed2 || localValue == S.l_2.a) {
                        localValue = new ShareAndRecommendAction(state, content, extra);
                        composer0.e0(localValue);
                    }
                    Function0<Object> action = (Function0<Object>) localValue;
                    composer0.p(false);
                    // The button label is built from the same state, so it follows the state that
                    // also sets the enabled flag.
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = a0.f_2.b(-36779660, new UpdateStatusLambda(state, 0), composer0);
                    int flags = 805306416;
                    composer1 = composer0;
                    l1_2.b(action, modifier, enabled, spec, null, null, null, null, buttonContent, composer1, flags, 496);
                } else {
                    composer1 = composer0;
                    composer1.P();
                }
                return Unit.INSTANCE;
            }

            default: {
                S.p_2 composer2;
                S.p_2 composer0 = (S.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer0.B()) {
                    UpdateInfo state = this.content;
                    // This button is shown only for a non-mandatory update whose state is
                    // UpdateAvailableState. In every other case this branch emits nothing.
                    if (!state.getMandatory() && ((UpdateState) this.state.getValue()) instanceof UpdateAvailableState) {
                        e0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(e0.n_2.b, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.spacing, 7);
                        F.d_2 spec = F.e_2.a(Dimens.cornerRadius);
                        P.w_2 colors = P.x_2.c(composer0);
                        a0.a_2 secondaryButton = ComposableButtonHolder.primaryButtonComposable;
                        int flags = 805306416;
                        composer2 = composer0;
                        l1_2.h((Function0<Object>) this.extra, modifier, false, spec, colors, null, null, secondaryButton, composer2, flags, 484);
                    } else {
                        composer2 = composer0;
                    }
                } else {
                    composer2 = composer0;
                    composer2.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
