package com.unity3d.services.banners

import android.content.Context

/** Stands in for the Unity Ads SDK's banner size (see BannerView), in dp. */
class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        /** The screen's width by the standard banner height. */
        fun getDynamicSize(context: Context): UnityBannerSize {
            val metrics = context.resources.displayMetrics
            return UnityBannerSize((metrics.widthPixels / metrics.density).toInt(), 50)
        }
    }
}
