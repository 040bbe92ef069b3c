package effects

import androidx.compose.runtime.DisposableEffectResult
import com.unity3d.services.banners.BannerView

/** What a DisposableEffect does when it leaves the composition, picked by [kind]. */
class DisposeCallback(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // A banner that leaves the screen is destroyed.
            11 -> (target as BannerView).destroy()
        }
    }
}
