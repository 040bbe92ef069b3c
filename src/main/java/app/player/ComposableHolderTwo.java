package app.player;

import bridge.AdaptedComposableLambda;

public abstract class ComposableHolderTwo {
    static {
        // Built once at class load, so every caller shares the same bottom bar wrapper.
        AdaptedComposableLambda composableLambda = new AdaptedComposableLambda(-1169629485, ComposableContents.bottomBarContent, false);
        bottomBarComposable = composableLambda;
    }

    public static final AdaptedComposableLambda bottomBarComposable;
}
