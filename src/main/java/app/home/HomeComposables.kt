package app.home

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.AdManager
import app.player.ContentWrapper
import app.player.LaunchIfEnabled
import app.player.PlayButtonContent
import app.player.StringContent
import app.theme.Dimens
import bridge.ComposeBridge

/** The home page's composables that the content lambdas restart. */
object HomeComposables {
    /** A section's label; bit 1 of [defaults] leaves [modifier] to its default. */
    @JvmStatic
    fun SectionLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1395372810)
        val resolved: Modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        ComposeBridge.run(composer) {
            Text(text, resolved.padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp), style = MaterialTheme.typography.titleMedium)
        }
        composer.endRestartGroup()?.updateScope(StringContent(text, modifier, changed, defaults, 1) as (Composer, Int) -> Unit)
    }

    /**
     * The play button. With [enabled], a click runs [onPrepare], shows the "movie_play" interstitial
     * when one is loaded, then [onPlay] (LaunchIfEnabled, MovieLaunchCoroutine); otherwise it plays
     * at once.
     * Its content is PlayButtonContent: progress while [loading] or while the launch runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AdGatedButton(
        enabled: Boolean,
        loading: Boolean,
        onPlay: () -> Any?,
        onPrepare: () -> Any?,
        modifier: Modifier,
        ads: AdManager,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1395372811)
        ComposeBridge.run(composer) {
            val context = LocalContext.current as Context
            val scope = rememberCoroutineScope()
            val launching = remember { mutableStateOf<Any?>(false) }
            val adState = ads.interstitialState.collectAsState()
            Button(
                onClick = { LaunchIfEnabled(enabled, context, scope, onPlay, onPrepare, ads, launching, adState).invoke() },
                modifier = modifier,
                enabled = !loading && launching.value != true,
            ) {
                PlayButtonContent(loading, launching as MutableState<Boolean>, false).invoke(this, currentComposer, 0)
            }
        }
        composer.endRestartGroup()?.updateScope(ContentWrapper(enabled, loading, onPlay, onPrepare, modifier, ads, changed) as (Composer, Int) -> Unit)
    }
}
