/*
 * Creates two shared composable wrappers once, when the class is first loaded: the later label
 * that PanelContent's outlined button uses, and a title wrapper around the ResourceTextLambda
 * singleton. Each wrapper has its own fixed key.
 */
package app.player;

import bridge.AdaptedComposableLambda;

public abstract class ComposableButtonHolder {
    static {
        AdaptedComposableLambda laterLabel = new AdaptedComposableLambda(2047004725, ComposableContents.laterLabelContent, false);
        laterLabelComposable = laterLabel;

        ResourceTextLambda updateTitleLambda = ResourceTextLambda.INSTANCE;
        AdaptedComposableLambda updateTitle = new AdaptedComposableLambda(811549152, updateTitleLambda, false);
        updateTitleComposable = updateTitle;
    }

    public static final AdaptedComposableLambda laterLabelComposable;
    public static final AdaptedComposableLambda updateTitleComposable;
}
