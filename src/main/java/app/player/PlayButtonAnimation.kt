/*
 * Emits one of two alternative rows for the play button's animated content, driving the Composer
 * directly. A true target builds a progress row and a false target builds a play-icon row. Each
 * row opens a node, sets its measure policy, locals, key hash and modifier, emits its children and
 * then closes the node. The progress row reads its label from loadingState, while the play row's
 * label depends only on the isSubscribed flag fixed at construction. Each row and each label
 * choice sits in its own replace group with a distinct key, so switching between them replaces the
 * group rather than reusing it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import app.theme.Dimens
import dimens.Strokes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.Arrangement
import layout.RowLayout as RowPolicies
import layout.Spacers
import material.VectorIcon
import material.LocalAccentColors
import material.ProgressIndicators
import material.StyledText
import node.NodeOps as NodeUpdaters
import ui.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.Updater
import androidx.compose.ui.Alignment
import ui.Modifiers
import androidx.compose.ui.Modifier
import layout.Sizes

/**
 * Content of the play button's animated switch. targetArg is the target state: true draws the progress
 * row, false draws the play row. Each branch emits exactly one row node.
 */
class PlayButtonAnimation(
    val loadingState: MutableState<Boolean>,
    val isSubscribed: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The untyped arguments are cast, so the caller must pass a Boolean target and a Composer; any
     * other types throw a ClassCastException.
     */
    override fun invoke(scope: Any?, targetArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val targetState = targetArg as Boolean
        val composer = composerArg as Composer
        val verticalAlignment = Alignment.CenterVertically
        val modifier = Modifier
        // Example: if PlayButtonContent passes forceEnabled = true while loadingState is false,
        // targetState is true, so this progress row appears with the label from the else branch
        // below.
        if (targetState) {
            // Row with a progress indicator and a label
            composer.startReplaceGroup(-926238672)
            val measurePolicy = RowPolicies.measurePolicy(
                Arrangement.Start,
                verticalAlignment,
                composer,
                0
            )
            // The key hash, locals and materialized modifier are captured before
            // startReusableNode, so they describe this position, and they are written onto the
            // node below.
            val currentCompositeKeyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = Modifiers.materialize(composer, modifier)
            val factory = NodeUpdaters.nodeFactory
            composer.startReusableNode()
            // On first composition a fresh row node is built from the factory. On recomposition
            // the existing node in this slot is reused, and the setters below only update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
            Updater.set(composer, NodeUpdaters.setLocals, localMap)
            val setKeyHash = NodeUpdaters.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                Updater.setKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
            }
            // The modifier is set after the measure policy and locals, and every child emitted
            // from here until endNode becomes the row's content.
            Updater.set(composer, NodeUpdaters.setModifier, materialized)
            // First child: a circular progress indicator sized to Dimens.progressIndicator, tinted
            // with progressColor from the accent colors composition local and drawn with the
            // shared progress stroke width.
            val indicatorModifier = Sizes.size(modifier, Dimens.progressIndicator)
            val strokeWidth = Strokes.progressIndicator
            ProgressIndicators.circular(
                indicatorModifier,
                composer.consume(LocalAccentColors.local).progressColor,
                strokeWidth,
                0L,
                0,
                composer,
                390,
                24
            )
            Spacers.spacer(composer, Sizes.width(modifier, Dimens.iconGap))
            val label: String
            // loadingState.value is read during composition, so the label can change while the
            // progress row itself stays in place.
            if (loadingState.value) {
                composer.startReplaceGroup(-1632271863)
                label = StringResources.stringResource(
                    2131820573,
                    composer
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1632269345)
                label = StringResources.stringResource(
                    2131820657,
                    composer
                )
                composer.endReplaceGroup()
            }
            StyledText.text(
                label,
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
                null,
                composer,
                0,
                0,
                131070
            )
            // endNode must close the node opened by startReusableNode before the surrounding
            // replace group ends, keeping the node and group nesting balanced.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // Row with the play icon and a label
            composer.startReplaceGroup(-925641767)
            val measurePolicy2 = RowPolicies.measurePolicy(
                Arrangement.Start,
                verticalAlignment,
                composer,
                0
            )
            val currentCompositeKeyHash2: Int = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val materialized2 = Modifiers.materialize(composer, modifier)
            val factory2 = NodeUpdaters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy2)
            Updater.set(composer, NodeUpdaters.setLocals, localMap2)
            val setKeyHash2 = NodeUpdaters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                Updater.setKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash2)
            }
            Updater.set(composer, NodeUpdaters.setModifier, materialized2)
            // First child of the idle row: the filled play arrow icon, with its content
            // description taken from string resources.
            VectorIcon.icon(
                Icons.Filled.PlayArrow,
                StringResources.stringResource(
                    2131820650,
                    composer
                ),
                null,
                0L,
                composer,
                0,
                12
            )
            Spacers.spacer(composer, Sizes.width(modifier, Dimens.iconGap))
            val label: String
            // isSubscribed is a constructor value rather than a state, so this label changes only
            // when a new instance is passed in.
            if (isSubscribed) {
                composer.startReplaceGroup(-1632257503)
                label = StringResources.stringResource(
                    2131820572,
                    composer
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1632255236)
                label = StringResources.stringResource(
                    2131820658,
                    composer
                )
                composer.endReplaceGroup()
            }
            StyledText.text(
                label,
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
                null,
                composer,
                0,
                0,
                131070
            )
            composer.endNode()
            composer.endReplaceGroup()
        }
        return Unit
    }
}
