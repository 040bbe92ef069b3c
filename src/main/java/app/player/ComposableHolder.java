package app.player;

public abstract class ComposableHolder {
    static {
        // Built once at class load, so every caller shares the same top bar wrapper.
        a0.a_2 composableLambda = new a0.a_2(-481334482, ComposableContents.topBarContent, false);
        topBarComposable = composableLambda;
    }

    public static final a0.a_2 topBarComposable;
}
