package app.player;

public abstract class ComposableHolderTwo {
    static {
        // Built once at class load, so every caller shares the same retry label wrapper.
        a0.a_2 composableLambda = new a0.a_2(-1169629485, ComposableContents.retryLabelContent, false);
        retryLabelComposable = composableLambda;
    }

    public static final a0.a_2 retryLabelComposable;
}
