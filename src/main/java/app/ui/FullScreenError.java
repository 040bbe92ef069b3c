package app.ui;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.Sizes;

/** The app's full-screen error with a retry button ({@link #show}), and the LazyColumn it is drawn in ({@link #q}). */
public final class FullScreenError {
    private FullScreenError() {
    }

    /**
     * LazyColumn, its content given the list scope as a {@link z.e_2}. reverseLayout is always
     * false; the flags are LazyColumn's own.
     */
    @SuppressWarnings("unchecked")
    public static void q(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        Function1<LazyListScope, Unit> listContent = scope -> {
            content.invoke(new z.e_2(scope));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, listContent, composer, changed, defaults);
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
            content = (Function1<z.e_2, Unit>) scope -> {
                z.e_2.M(scope, new a0.a_2(-1493810330, item, true));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(content);
        }
        composer.endReplaceGroup();
        q(fill.then(Sizes.fillMaxSize), null, null, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), null, false,
                (Function1) content, composer, 0, 0xCE);
    }
}
