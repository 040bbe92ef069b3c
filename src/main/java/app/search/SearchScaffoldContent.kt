package app.search

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.search2.SearchViewModel
import app.theme.Dimens
import lazy.LazyList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import layout.Sizes
import layout.Paddings

/**
 * Holds the values captured for the list content; the screen state, the callbacks and the context
 * are compared on each pass.
 */
class SearchScaffoldContent(
    @JvmField val instrumentSuffix: SearchViewModel,
    @JvmField val segment: State<Any?>,
    @JvmField val animationConfig: State<Any?>,
    @JvmField val providerVersion: State<Any?>,
    @JvmField val cacheCleanupIntervalMs: State<Any?>,
    @JvmField val stitchCallback: State<Any?>,
    @JvmField val borderColor: State<Any?>,
    @JvmField val borderGradient: State<Any?>,
    @JvmField val borderOffset: State<Any?>,
    @JvmField val rippleColorsBag: () -> Any?,
    @JvmField val shaderSeedIncrement: () -> Any?,
    @JvmField val backgroundStretchCopy: () -> Any?,
    @JvmField val presetId: Context
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val padding = o as PaddingValues
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // If bits 6 of changed are unset, the padding is compared here: 4 when
        // composer.changed(padding) is true, 2 otherwise.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Skips with composer.skipToGroupEnd() when the masked flags equal 18 and composer.skipping
        // holds.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Paddings.padding(Sizes.fillMaxSize, padding)
            val spacing = Dimens.contentPadding
            // The same Dimens.contentPadding is used on all four sides.
            val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
            val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
            val arrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp)
            // This group must stay paired with the endReplaceGroup() after the list content is
            // stored.
            composer.startReplaceGroup(-111815281)
            // A plain or, not ||, so every check runs on every pass; keep the order stable.
            val changedAny = composer.changed(rippleColorsBag) or
                    composer.changed(shaderSeedIncrement) or
                    composer.changed(segment) or
                    composer.changed(animationConfig) or
                    composer.changed(providerVersion) or
                    composer.changedInstance(instrumentSuffix) or
                    composer.changedInstance(presetId) or
                    composer.changed(cacheCleanupIntervalMs) or
                    composer.changed(stitchCallback) or
                    composer.changed(backgroundStretchCopy)
            // the list content is remembered until one of the captured values changes
            var listContent = composer.rememberedValue()
            if (changedAny || listContent === Composer.Empty) {
                listContent = SearchListContent(
                    instrumentSuffix,
                    segment,
                    borderColor,
                    borderGradient,
                    providerVersion,
                    animationConfig,
                    borderOffset,
                    cacheCleanupIntervalMs,
                    stitchCallback,
                    rippleColorsBag,
                    shaderSeedIncrement,
                    backgroundStretchCopy,
                    presetId
                )
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            LazyList.column(modifier, null, contentPadding, arrangement, null, null, false, listContent as (Any?) -> Any?, composer, 0, 234)
        }
        return Unit
    }
}
