package app.player;

import bridge.AdaptedComposableLambda;

public abstract class ComposableHolderTwo {
    static {
        // Built once at class load, so every caller shares the same retry label wrapper.
        AdaptedComposableLambda composableLambda = new AdaptedComposableLambda(-1169629485, ComposableContents.retryLabelContent, false);
        retryLabelComposable = composableLambda;
    }

    public static final AdaptedComposableLambda retryLabelComposable;
}
