package app.player;

import S.S_2;
import S.n0_2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.AdManager;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import kotlin.jvm.functions.Function1;

public abstract class UnityBannerAd {
    /**
     * Shows a Unity banner inside an Android view. It emits nothing until the Unity SDK is
     * initialized and the context is an Activity.
     */
    public static final void showUnityBanner(e0.q_2 modifier, S.p_2 composer, int changed) {
        composer.W(1024798763);
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // Until the SDK is initialized, this returns early after registering itself to run
            // again with mode 0; reading AdManager's snapshot state brings that run once it is.
            if (!AdManager.sdkInitialized.getValue()) {
                n0_2 recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new BannerAdLambda(modifier, changed, 0);
                    return;
                }
                return;
            }
            composer.U(-1757152432);
            Object cached = composer.K();
            Object empty = S.l_2.a;
            // The banner is created, given a listener and loaded only once, then kept. If the
            // context is not an Activity, null is stored and kept, so later passes take the null
            // exit below.
            if (cached == empty) {
                Activity activity = null;
                BannerView view = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    view = new BannerView(activity, "YOUR_BANNER_PLACEMENT_ID", UnityBannerSize.Companion.getDynamicSize(context));
                    view.setListener(new BannerEventListener());
                    view.load();
                }
                cached = view;
                composer.e0(cached);
            }
            BannerView unityBannerView = (BannerView) cached;
            composer.p(false);
            if (unityBannerView == null) {
                n0_2 recomposeScope2 = composer.t();
                if (recomposeScope2 != null) {
                    recomposeScope2.d = new BannerAdLambda(modifier, changed, 1);
                    return;
                }
                return;
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.U(-1757119406);
            // Both lambdas that wrap the view are rebuilt only when the banner instance changes.
            // The first is passed with Unit as its key.
            boolean viewChanged = composer.h(unityBannerView);
            Object effectValue = composer.K();
            if (viewChanged || effectValue == empty) {
                effectValue = new BannerLambda(unityBannerView, 0);
                composer.e0(effectValue);
            }
            Function1<Object, Object> effect = (Function1<Object, Object>) effectValue;
            composer.p(false);
            S.d_2.c(unit, effect, composer);
            composer.U(-1757115801);
            boolean viewChangedAgain = composer.h(unityBannerView);
            Object factoryValue = composer.K();
            if (viewChangedAgain || factoryValue == empty) {
                factoryValue = new BannerLambda(unityBannerView, 1);
                composer.e0(factoryValue);
            }
            Function1<Object, Object> factory = (Function1<Object, Object>) factoryValue;
            composer.p(false);
            androidx.compose.ui.viewinterop.a_2.b(factory, modifier, null, composer, 0x30, 0x4);
        }
        n0_2 recomposeScopeEnd = composer.t();
        if (recomposeScopeEnd != null) {
            recomposeScopeEnd.d = new BannerAdLambda(modifier, changed, 2);
        }
    }
}
