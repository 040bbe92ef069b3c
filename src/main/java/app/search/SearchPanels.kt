/*
 * Draws several search-screen blocks from one lambda class, where mode picks the block and source
 * is cast to what that block needs: a Context for the labels, a SubjectItem row, a DetailResponse
 * cast row, a MutableFloatState speed label, or a SearchViewModel for the recent-searches header.
 * Modes 0, 3 and the default check the change flags and may skip, while modes 1 and 2 draw on
 * every call. The default mode opens its row node by hand and applies measure policy, locals, key
 * hash and modifier before adding two texts. It also keeps its clear action in a remembered slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search

import node.NodeOps
import material.StyledText
import material.Theme.LocalTypography
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.theme.Dimens
import app.ui.composables.SearchListPieces
import app.theme.AppColors
import app.search2.SearchViewModel
import app.search2.SearchActions
import runtime.Updater
import graphics.ColorValues
import bridge.ComposableLambdas
import layout.RowLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import foundation.FoundationModifiers
import androidx.compose.foundation.layout.Arrangement
import text.TextHelpers
import ui.StringResources

// mode selects which content block this lambda draws; source holds its captured value
class ComposableContent(@JvmField val source: Any?, @JvmField val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Called with the composer as composerArg and the change flags as changedArg; scope is never read, and every mode
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any mode other than 0 to 3, including negative values, draws the recent-searches header.
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 16 and composer.skipping holds,
                // composer.skipToGroupEnd() keeps the earlier output instead of redrawing.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The strings are read in this order, but LabelsContent takes them as first,
                    // context, third, fourth, second, so the constructor's parameter order must be
                    // kept when either side changes.
                    val firstText = StringResources.stringResource(2131820923, composer)
                    val fourthText = StringResources.stringResource(2131820926, composer)
                    val thirdText = StringResources.stringResource(2131820925, composer)
                    val secondText = StringResources.stringResource(2131820924, composer)
                    // source must be a Context here, or the cast throws; the LabelsContent lambda
                    // is remembered under a fixed key and then wrapped by disableSelection.
                    TextHelpers.disableSelection(
                        ComposableLambdas.remember(223446293, LabelsContent(firstText, source as Context, thirdText, fourthText, secondText), composer),
                        composer,
                        6
                    )
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // Mode 1 ignores the change flags and pads the subject row by
                // Dimens.contentPadding.
                val modifier = Paddings.padding(Modifier, Dimens.contentPadding)
                SearchListPieces.subjectRow(source as SubjectItem, modifier, composer, 48)
            }
            2 -> {
                val composer = composerArg as Composer
                // Only the stars list of the DetailResponse reaches the cast row; its padding gets
                // 0.0f, Dimens.itemSpacing and a trailing 1.
                SearchListPieces.castRow(
                    (source as DetailResponse).stars,
                    Paddings.padding(Modifier, 0.0f, Dimens.itemSpacing, 1),
                    composer,
                    48
                )
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is the float followed by "x": 1.5f shows "1.5x" in
                    // AppColors.accent, while exactly 1.0f shows "1.0x" in white.
                    val speed = source as MutableFloatState
                    StyledText.text(
                        speed.floatValue.toString() + "x", null, if (speed.floatValue == 1.0f) ColorValues.white else AppColors.accent, TextHelpers.sp(13), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    // The header row fills the full width and is padded with 16 and 8.
                    val rowModifier = Paddings.padding(
                        Sizes.fillMaxWidth(modifierCompanion, 1.0f), 16, 8
                    )
                    // SpaceBetween puts "Recent Searches" at the start and "Clear All" at the end
                    // of the row, with both vertically centred.
                    val rowPolicy: MeasurePolicy = RowLayout.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    // The key, local map and materialized modifier are read before the node is
                    // opened and then applied to it after it opens.
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materializeModifier(composer, rowModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // Opens the row node: createNode(nodeFactory) creates it when
                    // composer.inserting is set, otherwise useNode() reuses it. Then policy, local
                    // map, key and modifier are applied; endNode() closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeOps.setMeasurePolicy, rowPolicy)
                    Updater.set(composer, NodeOps.setLocals, localMap)
                    val setCompoundKey = NodeOps.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from compoundKey, so an unchanged key costs no update.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Updater.setKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    Updater.set(composer, NodeOps.setModifier, materialized)
                    val typographyLocal = LocalTypography
                    // The title takes titleMedium from the typography consumed through
                    // LocalTypography, and its colour and size arguments are passed as 0L.
                    StyledText.text(
                        "Recent Searches", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typographyLocal).titleMedium,
                        composer, 6, 0, 65534
                    )
                    val clearStyle = composer.consume(typographyLocal).labelMedium
                    val clearColor = AppColors.accent
                    // This group must stay paired with the endReplaceGroup() before "Clear All".
                    composer.startReplaceGroup(267167348)
                    val viewModel = source as SearchViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    // onClear is rebuilt as SearchActions(viewModel, 1) only when the view model
                    // instance changes or the slot is still empty, so later recompositions pass
                    // the same lambda to clickable.
                    var onClear = composer.rememberedValue()
                    if (viewModelChanged || onClear === Composer.Empty) {
                        onClear = SearchActions(viewModel, 1)
                        composer.updateRememberedValue(onClear)
                    }
                    composer.endReplaceGroup()
                    // "Clear All" uses labelMedium and the accent colour, and a tap on it calls
                    // the remembered onClear.
                    StyledText.text(
                        "Clear All", FoundationModifiers.clickable(modifierCompanion, false, null, onClear as () -> Any?, 7), clearColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, clearStyle, composer, 390, 0, 65528
                    )
                    // This closes the row opened by startReusableNode(), so both texts stay
                    // children of that row.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
