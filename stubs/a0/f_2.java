package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable-lambda helpers under their shortened name. */
public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda, with the project's block called through ComposableLambdaAdapter. */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new bridge.ComposableLambdaAdapter(block), composer, 0);
    }
}
