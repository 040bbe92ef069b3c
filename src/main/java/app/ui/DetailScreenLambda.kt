/*
 * Draws two unrelated pieces of content behind one three-argument composable function type: a
 * watch history row and the detail page's animated description. The constructors store their
 * arguments untyped, and invoke picks the drawing method by kind and casts the fields back. The
 * history row caches its click and remove actions and its progress value in remembered slots of
 * replace groups. Each of these is rebuilt only when the inputs it closes over change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.detail.DetailState
import app.ui.composables.Layouts
import com.ralneza.muvix.core.database.entity.WatchHistory
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import material.Buttons
import material.ProgressIndicators
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.ui.Alignment
import layout.Sizes
import layout.RowLayout
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement

/**
 * Item content selected by [kind]:
 *  - 0: a watch history entry, as it animates in: its title, how far it was watched and a bar
 *    showing it; a click opens it with onItemClick (its subject id), the trailing button removes
 *    it;
 *  - 6: the detail page's description (ComposeContentLambda kind 7), fading and sliding in once
 *    the page's reveal flag turns true.
 */
class DetailScreenLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Kind 0: a history row for item. A click passes its subject id to onItemClick, and the
     * trailing button removes it through viewModel.
     */
    constructor(item: WatchHistory, onItemClick: (String) -> Unit, viewModel: WatchHistoryViewModel, kind: Int) :
        this(item as Any?, onItemClick as Any?, viewModel as Any?, kind)

    /** Kind 6: the description of [detail] (or of [item]) while [revealState] holds true. */
    constructor(revealState: State<Any?>, detail: DetailResponse, item: SubjectItem, kind: Int) :
        this(revealState as Any?, detail as Any?, item as Any?, kind)

    /**
     * Kind 6 draws the description; every other kind, not only 0, draws a history row.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 6) description(composer, changed) else historyEntry(composer)
    }

    private fun description(composer: Composer, changed: Int) {
        // Returns early when the flags mark the inputs unchanged and the composer can skip.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // first holds the page's reveal flag; the description enters when the flag reads true.
        val visible = DetailState.isVisible(first as State<Any?>)
        // After the action row (150 ms) and before the cast (450 ms).
        val enter = fadeIn(tween(500, 300))
        // The fade and the slide both run for 500 ms after a 300 ms delay, so they move together.
        val slideSpec = tween<IntOffset>(500, 300)
        composer.startReplaceGroup(-1330371028)
        // The offset function is remembered once, with no keys. Lambda1Dispatch kind 28 falls to
        // its default branch, half the height, so a 200 px description starts 100 px below its
        // place.
        var offset = composer.rememberedValue()
        if (offset === Composer.Empty) {
            offset = Lambda1Dispatch(28)
            composer.updateRememberedValue(offset)
        }
        composer.endReplaceGroup()
        // Only an enter transition is built. The content is ComposeContentLambda kind 7 over the
        // detail and the subject, remembered under its own key.
        AnimatedComposables.animatedVisibility(
            visible, null, enter.plus(slideInVertically(slideSpec, offset as (Int) -> Int)), null, null,
            ComposableLambdas.remember(-1330371029, ComposeContentLambda(second as DetailResponse, third as SubjectItem, 7), composer), composer,
            196992, 0x1A,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun historyEntry(composer: Composer) {
        val item = first as WatchHistory
        val onItemClick = second as (String) -> Unit
        val viewModel = third as WatchHistoryViewModel
        // The two actions take consecutive remembered slots in this group and are read in this
        // order; swapping the two blocks would hand each the other's cached lambda.
        composer.startReplaceGroup(-1330371027)
        // The open action is rebuilt when the click callback or the entry changes.
        val clickChanged = composer.changedInstance(onItemClick) or composer.changed(item)
        var open = composer.rememberedValue()
        if (clickChanged || open === Composer.Empty) {
            open = Lambda0Dispatch(onItemClick, item, 0)
            composer.updateRememberedValue(open)
        }
        // The remove action is rebuilt when the view model or the entry changes.
        val removeChanged = composer.changedInstance(viewModel) or composer.changed(item)
        var remove = composer.rememberedValue()
        if (removeChanged || remove === Composer.Empty) {
            remove = Lambda0Dispatch(viewModel, item, 1)
            composer.updateRememberedValue(remove)
        }
        composer.endReplaceGroup()
        // The watched fraction is clamped to 0..1. For example, 1,800,000 of 3,600,000 ms gives
        // 0.5, shown as "Watched 50% · 30 of 60 min"; a duration of 0 gives 0.
        val fraction = if (item.durationMs > 0) (item.positionMs.toFloat() / item.durationMs).coerceIn(0f, 1f) else 0f
        val typography = composer.consume(LocalTypography)
        val scheme = composer.consume(LocalColorScheme)
        val rowModifier = Modifier.fillMaxWidth().clickable(onClick = open as () -> Unit).padding(horizontal = 16.dp, vertical = 12.dp)
        Layouts.node(composer, RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48), rowModifier) {
            // Weight 1 lets the text column take all the width the trailing button leaves.
            val textModifier = with(RowScopeInstance) { Modifier.weight(1f) }
            Layouts.node(composer, ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0), textModifier) {
                StyledText.text(item.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.bodyLarge, composer, 0, 3120, 0xD7FE)
                StyledText.text(
                    "Watched ${(fraction * 100).toInt()}% · ${minutes(item.positionMs)} of ${minutes(item.durationMs)} min",
                    null, scheme.onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 0xFFFA,
                )
                Spacers.spacer(composer, Sizes.height(Modifier, 6))
                composer.startReplaceGroup(-1330338962)
                // Keyed on fraction, so the bar gets a new value provider only when the progress
                // changes.
                var progress = composer.rememberedValue()
                if (composer.changed(fraction) || progress === Composer.Empty) {
                    progress = Fraction(fraction)
                    composer.updateRememberedValue(progress)
                }
                composer.endReplaceGroup()
                ProgressIndicators.linear(
                    progress as () -> Any?, Sizes.fillMaxWidth(Modifier, 1f), 0L, 0L, 0, 0f, null,
                    composer, 48, 124,
                )
            }
            Buttons.iconButton(remove as () -> Unit, null, false, null, WatchHistoryComposables.removeIcon, composer, 196608, 30)
        }
    }

    /** The entry's progress bar value. */
    private class Fraction(val value: Float) : () -> Any? {
        override fun invoke(): Any? = value
    }

    /**
     * Counts whole minutes, rounded down: 89,999 ms gives 1.
     */
    private fun minutes(millis: Long) = millis / 60_000
}
