/*
 * Provides two composable bodies, chosen by index, that both read one State. Index 0 turns the
 * update phase into a label and draws it as plain text, skipping when Compose reports no change.
 * The label is "available", "downloading" with the progress formatted in, "ready", or a fixed
 * fallback for any other value. Any other index treats the state as a nullable String and, while
 * it is set, shows it as bold white 18sp centered text in a box with a rounded, 70% black
 * background.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import graphics.ColorValues
import androidx.compose.ui.graphics.RectangleShape
import text.TextHelpers
import layout.BoxLayout
import material.StyledText
import node.NodeOps
import ui.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.Updater
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Modifiers
import app.update.UpdateDownloadingState
import app.update.UpdateAvailableState
import app.update.UpdateReadyState
import androidx.compose.ui.unit.dp
import layout.Paddings
import foundation.FoundationModifiers

/**
 * For index 0 updateState may hold any value. For other indices it must hold a String or null, or
 * the cast in the second branch throws.
 */
class UpdateStatusLambda(val updateState: State<*>, val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // For example, changed 0x10 with skipping allowed emits nothing, and the last
                // label stays on screen.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = updateState.value
                    val string: String
                    if (state is UpdateAvailableState) {
                        // Each phase wraps its lookup in a replace group with its own key, so
                        // switching phase replaces that group's slots instead of reusing another
                        // branch's.
                        composer.startReplaceGroup(-101123666)
                        string = StringResources.stringResource(2131820955, composer)
                        composer.endReplaceGroup()
                    } else if (state is UpdateDownloadingState) {
                        composer.startReplaceGroup(-101119979)
                        // The download progress is passed as the single format argument of the
                        // resource string.
                        string = StringResources.stringResource(2131820951, arrayOf<Any>(state.progress), composer)
                        composer.endReplaceGroup()
                    } else if (state is UpdateReadyState) {
                        composer.startReplaceGroup(-101116144)
                        string = StringResources.stringResource(2131820958, composer)
                        composer.endReplaceGroup()
                    } else {
                        // The fallback still opens and closes an empty group, so every path leaves
                        // one replace group behind.
                        composer.startReplaceGroup(-2037216721)
                        composer.endReplaceGroup()
                        string = "\u2b07\ufe0f Update"
                    }
                    StyledText.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = composerArg as Composer
                // Rounded, semi-transparent box showing the message while one is set
                val message = updateState.value as String?
                if (message != null) {
                    val modifier = Modifier
                    val radius = 12f
                    // The value 12 is used twice: as the corner radius and as the second padding
                    // value. The first padding value is 24.
                    val boxModifier = Paddings.padding(
                        FoundationModifiers.background(
                            Modifiers.clip(modifier, RoundedCornerShape(radius.dp)),
                            ColorValues.withAlpha(ColorValues.black, 0.7f),
                            RectangleShape
                        ),
                        24f,
                        radius
                    )
                    // The box centers its text.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, boxModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // This node is opened here and closed by the endNode at the end of the branch.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, NodeOps.setMeasurePolicy, measurePolicy)
                    Updater.update(composer, NodeOps.setLocals, locals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    // As with the other nodes, the key hash is written only when the node is new
                    // or the remembered value differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Updater.setKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    Updater.update(composer, NodeOps.setModifier, materialized)
                    // The text is white, 18sp, bold and centered.
                    StyledText.text(
                        message, null, ColorValues.white, TextHelpers.sp(18), FontWeight.Bold, 0L,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514
                    )
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
