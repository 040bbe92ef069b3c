package ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.player.UnityBannerAd

/** A banner ad slot in a list: the Unity banner, filling [modifier]; the flags are the banner's. */
fun AdBanner(modifier: Modifier, composer: Composer, changed: Int) {
    UnityBannerAd.showUnityBanner(e0.q_2.of(modifier), S.p_2.wrap(composer)!!, changed)
}
