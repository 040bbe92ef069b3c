package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stands in for the Unity Ads SDK's banner (com.unity3d.services.banners.BannerView): a plain,
 * empty view of the banner's height that reports to its listener, on the main thread, that it
 * loaded.
 */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setMinimumHeight(Math.round(size.getHeight() * activity.getResources().getDisplayMetrics().density));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener current = listener;
            if (current != null) {
                current.onBannerLoaded(this);
            }
        });
    }

    /** After this the banner reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
