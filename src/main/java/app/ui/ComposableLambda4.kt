/*
 * Supplies lazy-list item content as a four-argument function: invoke unboxes the index and change
 * flags and, depending on kind, renders one element of tracked. Both renderers follow the same
 * pattern. They compute dirty bits for the scope and index, skip when nothing changed, and
 * otherwise read tracked[index] and emit content inside replace groups whose remembered slots hold
 * state and callbacks. Kind 0 animates a watch-history entry in with a staggered fade and slide.
 * Other kinds build a Row node by hand and rebuild their click and remove callbacks when the
 * SearchViewModel, item or keyboard change. Remembered slots are matched by position, so the reads
 * must happen in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import node.NodeOps
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.search2.SearchClickAction
import app.search2.SearchComposables
import app.search2.SearchViewModel
import app.theme.AppColors
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.core.database.entity.WatchHistory
import material.Buttons
import material.StyledText
import material.Theme.LocalTypography
import material.VectorIcon
import runtime.Effects
import runtime.Updater
import icons.AppIcons
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import foundation.FoundationModifiers
import layout.RowLayout
import androidx.compose.foundation.layout.Arrangement

/**
 * Lazy list item content selected by [kind]: 0 shows an animated
 * watch-history entry, any other kind a recent-search row.
 */
class ComposableLambda4(
    val tracked: List<*>,
    val captured0: Any?,
    val captured1: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // index and changed arrive boxed; casting to Number before toInt accepts any numeric box,
        // and a non-number throws ClassCastException.
        return when (kind) {
            0 -> watchHistoryItem(
                scope as LazyItemScope?,
                (index as Number).toInt(),
                composer as Composer,
                (changed as Number).toInt(),
            )
            else -> recentSearchItem(
                scope as LazyItemScope?,
                (index as Number).toInt(),
                composer as Composer,
                (changed as Number).toInt(),
            )
        }
    }

    // Watch-history entry that fades and slides in, delayed by 60 ms per index.
    @Suppress("UNCHECKED_CAST")
    private fun watchHistoryItem(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        var dirty = changed
        // When the caller's bits for the scope are zero its change state is unknown, so it is
        // compared here: 0x4 marks changed, 0x2 marks unchanged.
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        // Same for the index: 0x20 changed, 0x10 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skip needs bits 0x2, 0x10 and 0x80 set and bit 0x1 clear; 0x80 only comes from the
        // caller, e.g. changed = 0x80 with scope and index unchanged gives 0x92 and skips.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside tracked or the element is not a WatchHistory.
            val item = tracked[index] as WatchHistory
            // Outer group for the whole item body, closed by the endReplaceGroup after
            // animatedVisibility.
            composer.startReplaceGroup(51678434)
            composer.startReplaceGroup(-1245259152)
            var rememberedVisible = composer.rememberedValue()
            // Empty only on first composition, so the item starts hidden and later recompositions
            // reuse the same state object.
            if (rememberedVisible === Composer.Empty) {
                rememberedVisible = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedVisible)
            }
            val visible = rememberedVisible as MutableState<Boolean>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1245256608)
            var revealEffect = composer.rememberedValue()
            // The effect object is created once and holds the visibility state; keyed on Unit, the
            // launched effect starts once while the item stays composed and is not restarted by
            // recomposition.
            if (revealEffect === Composer.Empty) {
                revealEffect = HistoryRevealEffect(visible, null)
                composer.updateRememberedValue(revealEffect)
            }
            val effect = revealEffect as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            Effects.launchedEffect(composer, effect, Unit)
            val isVisible = visible.value
            // Staggers items: index 5 waits 300 ms, then fades and slides over 300 ms.
            val delayMillis = index * 60
            val fade = fadeIn(tween(300, delayMillis))
            val slideSpec = tween<IntOffset>(300, delayMillis)
            composer.startReplaceGroup(-1245247432)
            var initialOffsetY = composer.rememberedValue()
            // Remembered so the same offset lambda instance is reused; a 120 px tall item starts
            // 60 px below its place.
            if (initialOffsetY === Composer.Empty) {
                initialOffsetY = { fullHeight: Int -> fullHeight / 2 }
                composer.updateRememberedValue(initialOffsetY)
            }
            val offsetY = initialOffsetY as (Int) -> Int
            composer.endReplaceGroup()
            val slide = slideInVertically(slideSpec, offsetY)
            val enter = fade.plus(slide)
            // The view model comes from captured1 and the click handler from captured0, both
            // handed to the item content.
            val viewModel = captured1 as WatchHistoryViewModel
            val onItemClick = captured0 as (String) -> Unit
            // Content is shown only while isVisible is true, and the enter transition plays when
            // it turns true.
            AnimatedComposables.animatedVisibility(
                isVisible,
                null,
                enter,
                null,
                null,
                ComposableLambdas.remember(990645531, DetailScreenLambda(item, onItemClick, viewModel, 0), composer),
                composer,
                196608,
                26,
            )
            composer.endReplaceGroup()
        }
        return Unit
    }

    // Recent-search row: leading icon, query text and a trailing icon button.
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    private fun recentSearchItem(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        // Same dirty-bit computation and skip rule as the watch-history item.
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside tracked or the element is not a RecentSearch.
            val item = tracked[index] as RecentSearch
            composer.startReplaceGroup(-96247019)
            val fillWidth = Sizes.fillMaxWidth(Modifier, 1.0f)
            composer.startReplaceGroup(689635891)
            val viewModel = captured0 as SearchViewModel
            // The non-short-circuit or makes every changed call run on each composition, keeping
            // the slot reads in order; the click callback is rebuilt when the view model instance,
            // item or keyboard changes.
            val viewModelOrItemChanged = composer.changedInstance(viewModel) or composer.changed(item)
            val keyboard = captured1 as SoftwareKeyboardController?
            val clickInvalid = viewModelOrItemChanged or composer.changed(keyboard)
            var onClick = composer.rememberedValue()
            if (clickInvalid || onClick === Composer.Empty) {
                onClick = SearchClickAction(viewModel, item, keyboard)
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            // The whole full-width row is the tap target and runs the remembered search click
            // action.
            val clickable = FoundationModifiers.clickable(fillWidth, false, null, clickAction, 7)
            val horizontalPadding = 16f
            val rowModifier = Paddings.padding(clickable, horizontalPadding, 12f)
            // Children start at the left edge and are centered vertically.
            val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            // Key hash, composition locals and the materialized modifier are captured before the
            // node starts and written into it below.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = Modifiers.materializeModifier(composer, rowModifier)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            // A new layout node is created on first insertion; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
            Updater.set(composer, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater.set(composer, NodeOps.setModifier, materialized)
            // Leading history icon, tinted with the app's icon color.
            VectorIcon.icon(AppIcons.history(), null, null, AppColors.iconTint, composer, 3120, 4)
            val query = item.query
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The query text has weight 1, so it fills the width left between the icon and the
            // trailing button.
            StyledText.text(
                query,
                Paddings.padding(LayoutWeightElement(1.0f, true), horizontalPadding, 0.0f, 2),
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                composer.consume(LocalTypography).bodyLarge,
                composer,
                0,
                0,
                65532,
            )
            composer.startReplaceGroup(267208603)
            // The remove callback depends only on the view model and item, not on the keyboard.
            val removeInvalid = composer.changedInstance(viewModel) or composer.changed(item)
            var onRemove = composer.rememberedValue()
            if (removeInvalid || onRemove === Composer.Empty) {
                // Kind 4 falls to the SearchViewModel branch, which launches deleteRecentSearch
                // for this item's query.
                onRemove = Lambda0Dispatch(viewModel, item, 4)
                composer.updateRememberedValue(onRemove)
            }
            val removeAction = onRemove as () -> Unit
            composer.endReplaceGroup()
            Buttons.iconButton(removeAction, null, false, null, SearchComposables.iconButtonContent, composer, 196608, 30)
            // Closes the row node opened by startReusableNode.
            composer.endNode()
            composer.endReplaceGroup()
        }
        return Unit
    }
}
