package com.unity3d.ads;

/** Stands in for the Unity Ads SDK's load callback (see UnityAds). */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
