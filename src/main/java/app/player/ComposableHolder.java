/*
 * Wraps ComposableContents.topBarContent once, when the class loads, so every reader of
 * topBarComposable shares one wrapper instance.
 */
package app.player;

import bridge.AdaptedComposableLambda;

public abstract class ComposableHolder {
    static {
        AdaptedComposableLambda composableLambda = new AdaptedComposableLambda(-481334482, ComposableContents.topBarContent, false);
        topBarComposable = composableLambda;
    }

    public static final AdaptedComposableLambda topBarComposable;
}
