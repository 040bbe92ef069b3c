package com.unity3d.services.banners;

/** Stands in for the Unity Ads SDK's banner error (see BannerView); the stand-in never fails. */
public class BannerErrorInfo {
}
