package app.snackbar;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The detail page's snackbar host (kind 4): shows the messages of its host state. */
public final class SnackbarContent implements Function2<Object, Object, Object> {
    public final P.k3_2 hostState;
    public final int kind;

    public SnackbarContent(P.k3_2 hostState, int kind) {
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        S.p_2 composer = (S.p_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            SnackbarHostKt.SnackbarHost(hostState.getReal(), null, null, composer, 0, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
