/*
 * Six composable bodies sit behind one two-argument function object, and caseIndex picks which one
 * runs: cases 0 to 4 and a fallback for any other index. The bodies are a top app bar with history
 * actions, dialog and composable navigation destination content, a saveable state provider, a
 * column of update details, and a search action button. Each call gets a Composer and a changed
 * bitmask. The chosen case casts firstArg and secondArg to the types it needs, so pairing an index
 * with the wrong arguments throws at invocation. Every case returns Unit. The column case builds
 * its layout node directly on the Composer, and its node and replace-group calls stay paired along
 * every branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import node.NodeOps
import androidx.compose.ui.text.font.FontWeight
import material.Buttons
import material.StyledText
import material.ProgressIndicators
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.player.ProgressFraction
import app.update.UpdateInfo
import app.search2.SearchActions
import app.search2.SearchComposables
import app.search2.SearchViewModel
import app.theme.Dimens
import app.update.UpdateDownloadingState
import app.update.UpdateError
import app.update.UpdateReadyState
import app.update.UpdateState
import material.Theme
import material.TopAppBars
import runtime.Updater
import navigation.DestinationContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import bridge.AdaptedComposableLambda
import bridge.ComposableLambdas
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement
import navigation.NavComposables
import ui.StringResources

/**
 * firstArg, secondArg and caseIndex are vals set once at construction. One instance therefore
 * always runs the same body with the same captured arguments each time it is invoked.
 */
class ComposeContent(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * firstParam must be the Composer and secondParam a Number holding the changed flags. The
     * casts happen inside each branch, so a wrong parameter type fails only after the case has
     * been chosen.
     */
    override fun invoke(firstParam: Any?, secondParam: Any?): Any? {
        return when (caseIndex) {
            // Case 0 builds a new TopBarActions object on every emission. It passes that object to
            // ComposableLambdas.remember under a fixed key, and the result becomes the app bar's
            // actions content. The title is the shared WatchHistoryComposables.title.
            0 -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                // Every branch starts with this test. When the low two bits of changed equal 2 and
                // composer.skipping is true, nothing is emitted and composer.skipToGroupEnd() runs
                // instead. Any other changed value always emits the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 0 expects a WatchHistoryViewModel and a MutableState, in that order.
                    // Both go into TopBarActions, which is passed in as the trailing content.
                    TopAppBars.topAppBar(
                        WatchHistoryComposables.title,
                        null,
                        null,
                        ComposableLambdas.remember(
                            746429193,
                            TopBarActions(this.firstArg as WatchHistoryViewModel, this.secondArg as MutableState<Any?>, 0),
                            composer
                        ),
                        0.0f,
                        null,
                        null,
                        composer,
                        3078,
                        246
                    )
                }
                // Unit is returned whether the body was emitted or skipped.
                Unit
            }

            1 -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 1 expects a dialog destination, whose content is invoked with the entry
                    // from secondArg.
                    val content = DestinationContent.of(this.firstArg as DialogNavigator.Destination)
                    // The destination content is invoked with this same composer, so whatever it
                    // emits is placed inside the current group.
                    content.invoke(this.secondArg as NavBackStackEntry, composer, 0)
                }
                Unit
            }

            2 -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The holder and the adapted content lambda are passed through unchanged.
                    // Apart from the skip check, this case adds nothing of its own.
                    NavComposables.saveableStateProvider(
                        this.firstArg as SaveableStateHolder,
                        this.secondArg as AdaptedComposableLambda,
                        composer,
                        0
                    )
                }
                Unit
            }

            3 -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // firstArg is cast to an entry before its destination is checked, so an
                    // argument that is not an entry fails at this cast first.
                    val entry = this.firstArg as NavBackStackEntry
                    // entry.destination must be a ComposeNavigator.Destination here. Any other
                    // destination type throws before anything is emitted.
                    val destination = entry.destination as ComposeNavigator.Destination
                    // The AnimatedContentScope from secondArg is handed through together with the
                    // entry, and the destination content receives both.
                    DestinationContent.of(destination).invoke(
                        this.secondArg as AnimatedContentScope,
                        entry,
                        composer,
                        0
                    )
                }
                Unit
            }

            4 -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The plain Modifier companion is the column's own modifier. It is also the
                    // base for every spacer height and progress bar modifier below, so none of
                    // them inherit modifiers from another element.
                    val modifier = Modifier
                    // Despite its name, boxAlignment holds a column measure policy: children
                    // stacked from the top and aligned to the start edge. The node receives it
                    // through NodeOps.setMeasurePolicy.
                    val boxAlignment = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // saved is read before the node is created or reused, so the check below can
                    // compare composer.rememberedValue() against the value from the start of the
                    // call.
                    val saved = composer.compoundKeyHash
                    // The composition locals in effect here are captured and later written onto
                    // the node through NodeOps.setLocals.
                    val compositionLocals = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node is
                    // created or reused. The result is the last property applied to the node.
                    val resolvedModifier = Modifiers.materializeModifier(composer, modifier)
                    val constructor = NodeOps.nodeFactory
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch. Every text, spacer and indicator emitted in between becomes a child
                    // of this column.
                    composer.startReusableNode()
                    // When composer.inserting is true, a new node is built from NodeOps.nodeFactory.
                    // Otherwise composer.useNode() runs. The Updater.set calls that follow run on both paths.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeOps.setMeasurePolicy, boxAlignment)
                    Updater.set(composer, NodeOps.setLocals, compositionLocals)
                    val setCompositeKeyBlock = NodeOps.setCompositeKeyHash
                    // composer.inserting on its own is enough to trigger this call, without the
                    // comparison with saved.
                    if (composer.inserting || composer.rememberedValue() != saved) {
                        // The same saved hash fills both hash positions of Updater.setKeyHash,
                        // together with the NodeOps block that applies it to the node.
                        Updater.setKeyHash(
                            saved,
                            composer,
                            saved,
                            setCompositeKeyBlock
                        )
                    }
                    // The modifier is set after the key hash, as the last node property before any
                    // children are emitted.
                    Updater.set(composer, NodeOps.setModifier, resolvedModifier)
                    // Case 4 expects an UpdateInfo as firstArg and a State<Any?> holding an
                    // UpdateState as secondArg. The version name and version code fill the first
                    // string.
                    val releaseInfo = this.firstArg as UpdateInfo
                    val detailValue = StringResources.stringResource(
                        2131820959,
                        arrayOf<Any?>(releaseInfo.versionName, releaseInfo.versionCode),
                        composer
                    )
                    val detailLabelStyle = Theme.typography(composer).titleMedium
                    // This heading uses titleMedium and the theme's primary colour. Apart from the
                    // size line and the error line, every other text here passes 0L as its colour.
                    StyledText.text(
                        detailValue,
                        null,
                        Theme.colorScheme(composer).primary.value.toLong(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        detailLabelStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Each optional section is wrapped in a composer.startReplaceGroup call with
                    // its own fixed number and closed by composer.endReplaceGroup(). This happens
                    // even when the section's condition is false, so the calls stay paired
                    // whichever path runs.
                    composer.startReplaceGroup(-101254566)
                    // A size of zero or below skips the size line entirely.
                    val sizeBytes = releaseInfo.sizeBytes
                    // Example: 512 becomes "512 B". 5000 becomes "4 KB", because integer division
                    // drops the remainder. 3145728 becomes "3.0 MB" with one decimal. 1024 already
                    // counts as KB and 1048576 as MB. String.format uses the default locale, so
                    // the decimal separator can differ between devices.
                    if (sizeBytes > 0L) {
                        // Human-readable download size
                        val formattedSize = if (sizeBytes < 1024L) sizeBytes.toString() + " B"
                        else if (sizeBytes < 1048576L) (sizeBytes / 1024).toString() + " KB"
                        else String.format("%.1f MB", sizeBytes.toDouble() / 1048576)
                        val detailBodyStyle = Theme.typography(composer).bodySmall
                        // The formatted size is the only format argument of this string resource.
                        // It is shown in bodySmall with the onSurfaceVariant colour.
                        StyledText.text(
                            StringResources.stringResource(
                                2131820957,
                                arrayOf<Any?>(formattedSize),
                                composer
                            ),
                            null,
                            Theme.colorScheme(composer).onSurfaceVariant.value.toLong(),
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            detailBodyStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-101242758)
                    val releaseNotes = releaseInfo.releaseNotes
                    // The spacer, the heading and the notes text only appear when isBlank
                    // returns false for the notes.
                    if (!releaseNotes.isBlank()) {
                        // The gap before the notes heading uses sectionSpacing, while the gap
                        // between the heading and the notes text uses itemSpacing.
                        Spacers.spacer(
                            composer,
                            Sizes.height(modifier, Dimens.sectionSpacing)
                        )
                        val notesLabelStyle = Theme.typography(composer).labelMedium
                        // The theme's labelMedium style is copied with bold weight, which leaves
                        // the shared typography object unchanged.
                        StyledText.text(
                            StringResources.stringResource(2131820960, composer),
                            null,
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
                            notesLabelStyle.copy(fontWeight = FontWeight.Bold),
                            composer,
                            0,
                            0,
                            65534
                        )
                        Spacers.spacer(
                            composer,
                            Sizes.height(modifier, Dimens.itemSpacing)
                        )
                        val notesBodyStyle = Theme.typography(composer).bodySmall
                        StyledText.text(
                            releaseNotes,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            8,
                            0,
                            notesBodyStyle,
                            composer,
                            0,
                            3120,
                            55294
                        )
                    }
                    composer.endReplaceGroup()
                    // The state is matched in this order: downloading, ready, error. Any other
                    // UpdateState takes the final branch, which emits nothing but still makes its
                    // paired startReplaceGroup and endReplaceGroup calls.
                    val updateStateHolder = this.secondArg as State<Any?>
                    // The State's value is read once here for the type test. The downloading and
                    // error branches read it again for their casts, and both reads go through the
                    // same State object.
                    val updateState = updateStateHolder.value as UpdateState
                    if (updateState is UpdateDownloadingState) {
                        // Each state branch opens a replace group with its own key, so switching
                        // from one state to another replaces the previous content rather than
                        // reusing it.
                        composer.startReplaceGroup(1157299508)
                        val downloading = updateStateHolder.value as UpdateDownloadingState
                        Spacers.spacer(
                            composer,
                            Sizes.height(modifier, Dimens.statusSpacing)
                        )
                        // progress is used twice: as the format argument of the label, and as the
                        // value that decides whether the remembered ProgressFraction is rebuilt.
                        val progress = downloading.progress
                        val labelStyle = Theme.typography(composer).bodySmall
                        StyledText.text(
                            StringResources.stringResource(
                                2131820951,
                                arrayOf<Any?>(progress),
                                composer
                            ),
                            null,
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
                            labelStyle,
                            composer,
                            0,
                            0,
                            65534
                        )
                        // A new ProgressFraction is only made when composer.changed(progress) returns
                        // true or composer.rememberedValue() returns Composer.Empty. Otherwise the
                        // stored instance is passed to ProgressIndicators.linear again.
                        composer.startReplaceGroup(-101200075)
                        val changedObject = composer.changed(progress)
                        var cachedValue = composer.rememberedValue()
                        if (changedObject || cachedValue == Composer.Empty) {
                            cachedValue = ProgressFraction(progress)
                            composer.updateRememberedValue(cachedValue)
                        }
                        // The remembered ProgressFraction is cast to a zero-argument function. The
                        // indicator receives it as its progress provider rather than as a plain
                        // number.
                        val progressProvider = cachedValue as () -> Any?
                        composer.endReplaceGroup()
                        // The bar's modifier starts from fillMaxWidth at fraction 1.0 on the plain
                        // Modifier and then adds itemSpacing padding.
                        ProgressIndicators.linear(
                            progressProvider,
                            Paddings.padding(
                                Sizes.fillMaxWidth(modifier, 1.0f),
                                0.0f,
                                Dimens.itemSpacing,
                                0.0f,
                                0.0f,
                                13
                            ),
                            0L,
                            0L,
                            0,
                            0.0f,
                            null,
                            composer,
                            48,
                            124
                        )
                        // This closes the downloading group, after the inner remember group has
                        // already closed.
                        composer.endReplaceGroup()
                    } else if (updateState is UpdateReadyState) {
                        // The ready state shows a label and ProgressIndicators.linearIndeterminate with no
                        // progress value, unlike the downloading branch.
                        composer.startReplaceGroup(1158034301)
                        Spacers.spacer(
                            composer,
                            Sizes.height(modifier, Dimens.statusSpacing)
                        )
                        val labelStyle2 = Theme.typography(composer).bodySmall
                        StyledText.text(
                            StringResources.stringResource(2131820958, composer),
                            null,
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
                            labelStyle2,
                            composer,
                            0,
                            0,
                            65534
                        )
                        // The indeterminate bar uses the same full-width modifier and itemSpacing
                        // padding as the downloading bar.
                        ProgressIndicators.linearIndeterminate(
                            Paddings.padding(
                                Sizes.fillMaxWidth(modifier, 1.0f),
                                0.0f,
                                Dimens.itemSpacing,
                                0.0f,
                                0.0f,
                                13
                            ),
                            0L,
                            0L,
                            0,
                            0.0f,
                            composer,
                            6
                        )
                        composer.endReplaceGroup()
                    } else if (updateState is UpdateError) {
                        composer.startReplaceGroup(1158509965)
                        Spacers.spacer(
                            composer,
                            Sizes.height(modifier, Dimens.statusSpacing)
                        )
                        // The error's message is shown directly as the text, without going through
                        // a string resource.
                        val error = updateStateHolder.value as UpdateError
                        val errorStyle = Theme.typography(composer).bodySmall
                        // Only this branch passes a colour, the colour scheme's error colour. The other status
                        // texts pass 0L.
                        val errorColor = Theme.colorScheme(composer).error.value.toLong()
                        StyledText.text(
                            error.message,
                            null,
                            errorColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            errorStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1158921273)
                        composer.endReplaceGroup()
                    }
                    // endNode closes the column node. It must come after every child, including
                    // whichever state group ran.
                    composer.endNode()
                }
                Unit
            }

            else -> {
                val composer = firstParam as Composer
                val changed = (secondParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (((this.secondArg as State<Any?>).value as String).length > 0) {
                    composer.startReplaceGroup(-351225522)
                    val viewModel = this.firstArg as SearchViewModel
                    // changedInstance compares the view model by reference, so only a different
                    // instance counts as a change here.
                    val key = composer.changedInstance(viewModel)
                    var cached = composer.rememberedValue()
                    // SearchActions is rebuilt when composer.changedInstance(viewModel) returns
                    // true or when composer.rememberedValue() returns Composer.Empty. Otherwise the
                    // stored instance is reused as onDismissRequest.
                    if (key || cached == Composer.Empty) {
                        cached = SearchActions(viewModel, 0)
                        composer.updateRememberedValue(cached)
                    }
                    // The cached SearchActions is cast to a zero-argument function and passed as
                    // the first argument of Buttons.iconButton.
                    val onDismissRequest = cached as () -> Any?
                    composer.endReplaceGroup()
                    // The button's content is always the shared SearchComposables.dialogContent
                    // lambda, so only the action varies with the view model.
                    Buttons.iconButton(
                        onDismissRequest,
                        null,
                        false,
                        null,
                        SearchComposables.dialogContent,
                        composer,
                        196608,
                        30
                    )
                }
                Unit
            }
        }
    }
}
