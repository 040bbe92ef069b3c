package app.components;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The detail page's error content, with an explicit composer and changed flags. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContentComposables {
    private ContentComposables() {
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
