/*
 * Shows a Unity BannerView inside Compose once the ad SDK is ready and the composition runs in an
 * Activity. It creates the view once, remembers it, attaches a listener and loads it, then
 * registers a disposable effect and hosts the view through AndroidView. Every path ends the
 * restart group exactly once and registers a BannerAdLambda, so the runtime can rerun this
 * function with the same modifier.
 */
package app.player;


import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.AdManager;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public abstract class UnityBannerAd {
    public static final void showUnityBanner(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1024798763);
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // the restart lambda is still registered below.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Until the SDK is initialized, this returns early after registering itself to run
            // again with mode 0; reading AdManager's snapshot state brings that run once it is.
            if (!AdManager.sdkInitialized.getValue()) {
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope((Function2) new BannerAdLambda(modifier, changed, 0));
                    // Returns right away because the restart group has already been ended; falling
                    // through would end it a second time.
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1757152432);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Creation runs only while the slot holds the empty marker. A null view is remembered
            // too, so with a context that is not an Activity this slot keeps returning null.
            if (cached == empty) {
                Activity activity = null;
                BannerView view = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // The banner size is computed from the context, and the listener is attached
                    // before load is called.
                    view = new BannerView(activity, "YOUR_BANNER_PLACEMENT_ID", UnityBannerSize.Companion.getDynamicSize(context));
                    view.setListener(new BannerEventListener());
                    view.load();
                }
                cached = view;
                composer.updateRememberedValue(cached);
            }
            BannerView unityBannerView = (BannerView) cached;
            composer.endReplaceGroup();
            // Without a view there is nothing to host, so the group is ended and a mode 1 restart
            // is registered.
            if (unityBannerView == null) {
                ScopeUpdateScope recomposeScope2 = composer.endRestartGroup();
                if (recomposeScope2 != null) {
                    recomposeScope2.updateScope((Function2) new BannerAdLambda(modifier, changed, 1));
                    return;
                }
                return;
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-1757119406);
            // The effect and factory lambdas are rebuilt only when the remembered view instance
            // changes, so recompositions reuse the same objects.
            boolean viewChanged = composer.changedInstance(unityBannerView);
            Object effectValue = composer.rememberedValue();
            if (viewChanged || effectValue == empty) {
                effectValue = new BannerLambda(unityBannerView, 0);
                composer.updateRememberedValue(effectValue);
            }
            Function1<Object, Object> effect = (Function1<Object, Object>) effectValue;
            composer.endReplaceGroup();
            // Because it is keyed on Unit, the effect starts once when this call enters the
            // composition and is disposed when it leaves, not on every recomposition.
            EffectsKt.DisposableEffect(unit, (Function1) effect, composer, 0);
            composer.startReplaceGroup(-1757115801);
            boolean viewChangedAgain = composer.changedInstance(unityBannerView);
            Object factoryValue = composer.rememberedValue();
            if (viewChangedAgain || factoryValue == empty) {
                factoryValue = new BannerLambda(unityBannerView, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endReplaceGroup();
            // The factory lambda supplies the banner view to AndroidView, and the modifier is
            // passed through so the caller controls its layout.
            AndroidView_androidKt.AndroidView(factory, modifier, null, composer, 0x30, 0x4);
        }
        ScopeUpdateScope recomposeScopeEnd = composer.endRestartGroup();
        if (recomposeScopeEnd != null) {
            recomposeScopeEnd.updateScope((Function2) new BannerAdLambda(modifier, changed, 2));
        }
    }
}
