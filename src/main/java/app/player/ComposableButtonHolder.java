package app.player;

public abstract class ComposableButtonHolder {
    static {
        // Both wrappers are created once at class load. The secondary one wraps the shared
        // ResourceTextLambda instance.
        a0.a_2 primaryButton = new a0.a_2(2047004725, ComposableContents.primaryButtonContent, false);
        primaryButtonComposable = primaryButton;

        ResourceTextLambda secondaryButtonLambda = ResourceTextLambda.INSTANCE;
        a0.a_2 secondaryButton = new a0.a_2(811549152, secondaryButtonLambda, false);
        secondaryButtonComposable = secondaryButton;
    }

    public static final a0.a_2 primaryButtonComposable;
    public static final a0.a_2 secondaryButtonComposable;
}
