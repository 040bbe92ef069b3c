package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.composables.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart body for showUnityBanner and the decoration composables. Every mode calls its target
 * with updateChangedFlags(7), whatever mask the constructor received.
 */
public final class BannerAdLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Modifier modifier;

    public BannerAdLambda(Modifier modifier, int mask, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Modes 0-2 restart the banner composable, the others restart the decoration composables.
        switch (mode) {
            // Modes 0, 1 and 2 match the three exit points of showUnityBanner, and all three
            // restart it the same way.
            case 0:
            case 1:
            case 2:
                int mask = RecomposeScopeImplKt.updateChangedFlags(7);
                UnityBannerAd.showUnityBanner(this.modifier, composer, mask);
                break;
            case 3:
                int topMask = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenHelpers.TopDecoration(this.modifier, composer, topMask);
                break;
            default:
                int bottomMask = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenHelpers.BottomDecoration(this.modifier, composer, bottomMask);
                break;
        }
        return Unit.INSTANCE;
    }
}
