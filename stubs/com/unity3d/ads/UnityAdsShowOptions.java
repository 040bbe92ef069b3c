package com.unity3d.ads;

/** Stands in for the Unity Ads SDK's show options (see UnityAds); the app passes none. */
public class UnityAdsShowOptions {
}
