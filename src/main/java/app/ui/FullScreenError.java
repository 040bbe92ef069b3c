package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import bridge.AdaptedComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.Sizes;
import lazy.LazyList;

/** The app's full-screen error with a retry button. */
public final class FullScreenError {
    private FullScreenError() {
    }

    /**
     * The error screen: a warning sign, the message and a retry button that calls onRetry, centred
     * (ComposeContentLambda kind 3 as the one item of a list filling the screen).
     */
    public static void show(String message, Function0 onRetry, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Modifier fill = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        composer.startReplaceGroup(-1493823245);
        boolean invalid = composer.changed(message) | composer.changedInstance(onRetry);
        Object content = composer.rememberedValue();
        if (invalid || content == Composer.Companion.getEmpty()) {
            ComposeContentLambda item = new ComposeContentLambda((Object) message, onRetry, 3);
            content = (Function1<LazyListScope, Unit>) scope -> {
                LazyList.item(scope, new AdaptedComposableLambda(-1493810330, item, true));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(content);
        }
        composer.endReplaceGroup();
        LazyList.column(fill.then(Sizes.fillMaxSize), null, null, Arrangement.INSTANCE.getCenter(),
                Alignment.Companion.getCenterHorizontally(), null, false, (Function1) content, composer, 0, 0xCE);
    }
}
