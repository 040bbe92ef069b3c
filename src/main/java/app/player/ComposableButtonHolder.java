package app.player;

import bridge.AdaptedComposableLambda;

public abstract class ComposableButtonHolder {
    static {
        // Both wrappers are created once at class load. The secondary one wraps the shared
        // ResourceTextLambda instance.
        AdaptedComposableLambda primaryButton = new AdaptedComposableLambda(2047004725, ComposableContents.primaryButtonContent, false);
        primaryButtonComposable = primaryButton;

        ResourceTextLambda secondaryButtonLambda = ResourceTextLambda.INSTANCE;
        AdaptedComposableLambda secondaryButton = new AdaptedComposableLambda(811549152, secondaryButtonLambda, false);
        secondaryButtonComposable = secondaryButton;
    }

    public static final AdaptedComposableLambda primaryButtonComposable;
    public static final AdaptedComposableLambda secondaryButtonComposable;
}
