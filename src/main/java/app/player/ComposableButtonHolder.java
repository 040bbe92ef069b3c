package app.player;

public abstract class ComposableButtonHolder {
    static {
        // Both wrappers are created once at class load. The secondary one wraps the shared
        // ResourceTextLambda instance.
        a0.a_2 laterLabel = new a0.a_2(2047004725, ComposableContents.laterLabelContent, false);
        laterLabelComposable = laterLabel;

        ResourceTextLambda updateTitleLambda = ResourceTextLambda.INSTANCE;
        a0.a_2 updateTitle = new a0.a_2(811549152, updateTitleLambda, false);
        updateTitleComposable = updateTitle;
    }

    public static final a0.a_2 laterLabelComposable;
    public static final a0.a_2 updateTitleComposable;
}
