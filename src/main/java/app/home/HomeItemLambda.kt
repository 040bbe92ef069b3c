/*
 * One reusable lazy-list item body that picks what to draw from an integer kind. Two shared
 * instances are kept in the companion object so callers pass the same objects on every
 * composition.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.UnityBannerAd
import app.ui.composables.SectionSpacer

class HomeItemLambda(val kind: Int)
    : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches use the same skip test: change flags masked with 0x11 equal to 16
                // while the composer is skipping.
                if (changed and 0x11 == 16 && composer.skipping) composer.skipToGroupEnd()
                else SectionSpacer(Modifier.padding(bottom = 16.dp), composer, 6)
            }
            else -> {
                if (changed and 0x11 == 16 && composer.skipping) composer.skipToGroupEnd()
                else UnityBannerAd.showUnityBanner(Modifier.fillMaxWidth(), composer, 6)
            }
        }
    }

    /**
     * The kind decides the output: 0 draws a spacer with 16dp of bottom padding. Any other value,
     * including divider's 1, draws the full-width banner ad.
     */
    companion object {
        val spacer = HomeItemLambda(0)
        val divider = HomeItemLambda(1)
    }
}
