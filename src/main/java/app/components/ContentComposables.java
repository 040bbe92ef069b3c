package app.components;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The detail page's list and error content, with an explicit composer and changed flags. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContentComposables {
    private ContentComposables() {
    }

    /**
     * Compose's LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content), without reverseLayout, which is always left to its
     * default; content receives the list scope as its shortened wrapper. The flags are LazyColumn's.
     */
    public static void contentList(Modifier modifier, z.r_2 state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        Function1<LazyListScope, Unit> wrapped = scope -> {
            content.invoke(z.e_2.of(scope));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(modifier, state != null ? state.getReal() : null, contentPadding, false,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, wrapped, composer, changed,
                defaults);
    }

    /**
     * The detail page when its detail can't be had: the message, Retry (onRetry), Go back
     * (onBack) and the trending titles to open instead (onItemClick gets a subject id).
     */
    public static void errorContent(String message, List trending, Function0 onRetry, Function0 onBack,
            Function1 onItemClick, Composer composer, int changed) {
        DetailErrorContentKt.DetailErrorContent(message, trending, onRetry, onBack, onItemClick, composer, changed);
    }
}
