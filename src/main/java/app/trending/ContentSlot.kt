/*
 * Draws the trending grid area for a paged item list, choosing between a loading indicator, an
 * error message with retry, an empty message and a three-column grid. One class serves two levels,
 * chosen by kind. Any kind other than 0 lays out a padded box and maps the list's refresh state
 * and item count to a state string. It hands that string to a 400 ms crossfade whose content is a
 * new kind-0 instance sharing the same list and retry callback. Kind 0 receives the string and
 * emits the matching branch, each in its own replace group that is closed before returning.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.trending

import node.NodeOps
import material.StyledText
import material.Theme.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.theme.Dimens
import app.ui.ItemsCallback
import app.ui.TrendingGridContent
import app.ui.composables.ErrorState
import app.ui.composables.LoadingIndicator
import runtime.Updater
import lazy.LazyGrid
import androidx.compose.animation.core.tween
import animation.AnimatedComposables
import bridge.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import layout.BoxLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Called with three untyped arguments: a value (a state string for kind 0, PaddingValues
 * otherwise), a Composer and a Number of change flags. Each branch casts them, so other argument
 * types fail with ClassCastException.
 */
class ContentSlot(
    val viewModel: LazyPagingItems<*>,
    val onRetry: (Any?) -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always returns Unit; the work is what the branch emits into the composer.
     */
    override fun invoke(value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as String
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the caller set neither bit of mask 6, the composer compares the state
                // itself and adds 4 if it changed or 2 if not; otherwise the caller's flags are
                // kept as given.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Example: changed = 16 with an unchanged state gives dirty = 18, and 18
                // and 0x13 = 18, so it skips; changed = 0 gives dirty = 2, so the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Composer.Empty marks a slot with nothing remembered yet, so both remember
                    // blocks below build their lambda on first composition.
                    val empty = Composer.Empty
                    val viewModel = this.viewModel
                    // Only the three named strings return early; "content" and any other string
                    // fall through to the grid below.
                    when (state) {
                        "loading" -> {
                            // Each branch uses its own group key, so a change of state replaces
                            // the previous branch's slots instead of reusing them.
                            composer.startReplaceGroup(-844329056)
                            LoadingIndicator(Sizes.fillMaxSize, composer, 6, 0)
                            composer.endReplaceGroup()
                            return Unit
                        }
                        "error" -> {
                            composer.startReplaceGroup(-404307244)
                            // Only an error refresh state carries a throwable. Any other state, or a
                            // null message, shows the fallback text.
                            val refresh = viewModel.loadState.refresh
                            val error = refresh as? LoadState.Error
                            val throwable = error?.error
                            val message = throwable?.message ?: "Failed to load"
                            composer.startReplaceGroup(-844318647)
                            // The retry lambda is rebuilt only when the list instance changes or
                            // nothing is remembered yet. onRetry plays no part here, unlike in the
                            // grid branch.
                            val changedModel = composer.changedInstance(viewModel)
                            var retry = composer.rememberedValue()
                            if (changedModel || retry === empty) {
                                retry = ItemsCallback(viewModel, 18)
                                composer.updateRememberedValue(retry)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val retryAction = retry as () -> Unit
                            // This closes the remember group before ErrorState. The second
                            // endReplaceGroup() closes the branch group.
                            composer.endReplaceGroup()
                            ErrorState(message, retryAction, Sizes.fillMaxSize, composer, 384, 0)
                            composer.endReplaceGroup()
                            return Unit
                        }
                        "empty" -> {
                            composer.startReplaceGroup(-403900493)
                            val fill = Sizes.fillMaxSize
                            // Centers the message in a box that fills the available space.
                            val measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                            val compositeKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = Modifiers.materializeModifier(composer, fill)
                            val nodeFactory = NodeOps.nodeFactory
                            composer.startReusableNode()
                            // Start a new layout node or reuse the existing one
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                            Updater.set(composer, NodeOps.setLocals, localMap)
                            val setKeyHash = NodeOps.setCompositeKeyHash
                            // The key hash is written for a new node, or when the remembered value
                            // differs from the current hash.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                Updater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                            }
                            Updater.set(composer, NodeOps.setModifier, materialized)
                            // The text color is read from the current color scheme's
                            // onSurfaceVariant, so a theme change recolors it.
                            StyledText.text(
                                "No items found.", null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131066
                            )
                            // endNode() ends the layout node. The following endReplaceGroup() ends
                            // the branch group.
                            composer.endNode()
                            composer.endReplaceGroup()
                            return Unit
                        }
                    }
                    composer.startReplaceGroup(-403544954)
                    // Three fixed columns; the horizontal and vertical gaps both use the same
                    // Dimens.itemSpacing value in dp.
                    val columns = GridCells.Fixed(3)
                    val spacing = Dimens.contentPadding
                    val contentPadding = Paddings.paddingValues(spacing, spacing, 80f, 2)
                    val gap = Dimens.itemSpacing
                    val horizontalSpacing = Arrangement.spacedBy(gap.dp)
                    val verticalSpacing = Arrangement.spacedBy(gap.dp)
                    val fill = Sizes.fillMaxSize
                    composer.startReplaceGroup(-844287520)
                    val changedModel = composer.changedInstance(viewModel)
                    val onRetry = this.onRetry
                    // The non-short-circuit or makes both changed() checks run on every pass. The
                    // grid content is rebuilt when the list instance or the retry callback
                    // changes.
                    val changedAny = changedModel or composer.changed(onRetry)
                    var content = composer.rememberedValue()
                    if (changedAny || content === empty) {
                        content = TrendingGridContent(viewModel, onRetry, 9)
                        composer.updateRememberedValue(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val contentBlock = content as (Any?) -> Unit
                    composer.endReplaceGroup()
                    LazyGrid.verticalGrid(
                        columns, fill, null, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                        contentBlock, composer, 1772592, 404
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                // At this outer level, the padding from the enclosing layout is applied to a
                // full-size box that hosts the crossfade.
                val padding = value as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The same change check as kind 0, applied to the padding value.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Paddings.padding(Sizes.fillMaxSize, padding)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materializeModifier(composer, modifier)
                    val nodeFactory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    // Start a new layout node or reuse the existing one
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeOps.setLocals, localMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Updater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeOps.setModifier, materialized)
                    val viewModel = this.viewModel
                    // The state is checked in order: a Loading refresh comes first, then Error,
                    // then a zero item count. Example: a NotLoading refresh with 0 items gives
                    // "empty", while a Loading refresh with 40 cached items still gives "loading".
                    AnimatedComposables.crossfade(
                        if (viewModel.loadState.refresh is LoadState.Loading) "loading"
                        else if (viewModel.loadState.refresh is LoadState.Error) "error"
                        else if (viewModel.itemSnapshotList.size == 0) "empty" else "content",
                        null,
                        tween(400),
                        "categoryTransition",
                        ComposableLambdas.remember(120235484, ContentSlot(viewModel, this.onRetry, 0), composer),
                        composer,
                        28032
                    )
                    // Closes the box node started above; startReusableNode and endNode must stay
                    // paired.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
