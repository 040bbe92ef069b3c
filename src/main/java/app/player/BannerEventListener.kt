/*
 * Receives banner ad lifecycle callbacks from a Unity Ads banner view and only logs them: load,
 * click and show are logged at debug level and load failure at error level, and leaving the
 * application does nothing.
 */
package app.player

import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import logging.Logger

class BannerEventListener: BannerView.IListener {
    override fun onBannerLoaded(bannerAdView: BannerView) {
        Logger.debug(arrayOf<Any>())
    }

    override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
        // The logged array is empty, so neither the banner nor the error info reaches the log.
        Logger.error(arrayOf<Any>())
    }

    override fun onBannerClick(bannerAdView: BannerView) {
        Logger.debug(arrayOf<Any>())
    }

    override fun onBannerLeftApplication(bannerAdView: BannerView) { /* no-op */
    }

    override fun onBannerShown(bannerAdView: BannerView) {
        Logger.debug(arrayOf<Any>())
    }
}
