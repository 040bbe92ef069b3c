package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's rememberComposableLambda, with the project's block called through ComposableLambdaAdapter. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // Tracking is fixed at true here, where Compose lets the caller choose it.
        return ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableLambdaAdapter(block), composer, 0);
    }
}
