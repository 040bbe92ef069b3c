/*
 * Two roles share one class, chosen by index: index 0 returns a DisposeCallback built from the
 * banner view with code 11, and any other index sets full-width, wrap-content-height layout params
 * on the banner and returns it.
 */
package app.player

import android.widget.LinearLayout
import com.unity3d.services.banners.BannerView
import effects.DisposeCallback

class BannerLambda(val bannerView: BannerView, val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> DisposeCallback(bannerView, 11)
            else -> {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                bannerView.layoutParams = params
                bannerView
            }
        }
    }
}
