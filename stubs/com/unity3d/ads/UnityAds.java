package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Unity Ads SDK's entry point (com.unity3d.ads.UnityAds), which is not served
 * here: the calls the app makes, with every callback posted to the main thread. Initialization
 * completes once consent metadata has been committed (see MetaData), every load of an initialized
 * SDK fills, and a show of a loaded placement starts and then completes.
 */
public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();
    private static final Map<String, Object> metaData = new HashMap<>();
    private static boolean initialized;
    private static boolean consentCommitted;
    private static IUnityAdsInitializationListener pending;

    private UnityAds() {
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** Completes at once when consent metadata was committed before, else on its first commit. */
    public static synchronized void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        pending = listener;
        if (consentCommitted) {
            complete();
        }
    }

    /**
     * MetaData.commit hands its values over here: consent is known, so a waiting initialization
     * completes.
     */
    public static synchronized void commitMetaData(Map<String, Object> values) {
        metaData.putAll(values);
        consentCommitted = true;
        if (pending != null) {
            complete();
        }
    }

    private static void complete() {
        IUnityAdsInitializationListener listener = pending;
        pending = null;
        MAIN.post(() -> {
            synchronized (UnityAds.class) {
                initialized = true;
            }
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        MAIN.post(() -> {
            synchronized (UnityAds.class) {
                if (!initialized) {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                            "Unity Ads is not initialized");
                    return;
                }
                loaded.add(placementId);
            }
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    /** A show uses up its placement's load; the next show needs a new load. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        MAIN.post(() -> {
            synchronized (UnityAds.class) {
                if (!initialized) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED,
                            "Unity Ads is not initialized");
                    return;
                }
                if (!loaded.remove(placementId)) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                            "Placement " + placementId + " is not loaded");
                    return;
                }
            }
            listener.onUnityAdsShowStart(placementId);
            MAIN.post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
        });
    }
}
