/*
 * Composes a Material 3 SnackbarHost that shows the messages of the given host state. It is
 * written as a function of (composer, flags) so it can stand in for a composable lambda.
 */
package app.snackbar;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The detail page's snackbar host (kind 4): shows the messages of its host state. */
public final class SnackbarContent implements Function2<Object, Object, Object> {
    public final SnackbarHostState hostState;
    public final int kind;

    public SnackbarContent(SnackbarHostState hostState, int kind) {
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Low flag bits equal to 2 mean nothing changed. With the composer skipping, the previous
        // host is kept.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two nulls with the default mask 6 leave the modifier and the snackbar content at
            // SnackbarHost's defaults.
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 0, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
