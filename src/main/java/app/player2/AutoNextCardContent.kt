/*
 * Composes the auto-next card as a lambda the composer calls. A column padded by 20 holds a
 * centered box, where a canvas drawn from progress sits under the remaining seconds. Below come a
 * localized next-episode caption, the next episode's label in the accent color, a full-width
 * filled button that runs primaryAction and a full-width text button that runs secondaryAction.
 * Each layout node is opened with startReusableNode, written through Updater, filled with its
 * children and then closed with endNode, so the box closes before the column's later children. The
 * draw lambda is remembered and rebuilt only when progress changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player2

import node.NodeOps
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import material.Buttons
import material.StyledText
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.detail.GraphicsLayerLambda
import app.theme.AppColors.accent as AccentColor
import com.ralneza.muvix.R
import drawing.Canvases
import runtime.Updater
import graphics.ColorValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings
import layout.BoxLayout
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement
import text.TextHelpers
import ui.StringResources

internal class AutoNextCardContent(
    private val autoNextState: AutoNextState,
    private val primaryAction: Function0<Unit>,
    private val secondaryAction: Function0<Unit>,
    private val progress: Float,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is emitted unless the low two bits of changed equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd at the end keeps what was emitted before.
        if ((changed and 3) != 2 || !composer.skipping) {
            val horizontalAlignment = Alignment.CenterHorizontally
            val modifier = Modifier
            val columnModifier = Paddings.padding(modifier, 20f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)

            // Column node
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = Modifiers.materializeModifier(composer, columnModifier)
            val factory = NodeOps.nodeFactory
            composer.startReusableNode()
            // A new node is created only while the composer inserts; on recomposition the existing
            // node is reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeOps.setLocals
            Updater.set(composer, setLocalMap, localMap)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not rewritten.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Updater.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            Updater.set(composer, setModifier, materialized)

            // Box node holding the countdown
            val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = Modifiers.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy)
            Updater.set(composer, setLocalMap, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                Updater.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Updater.set(composer, setModifier, boxMaterialized)

            // The 56 size goes to the canvas only; the box takes the plain modifier and centers
            // its children, so the countdown text sits centered over the canvas.
            val spec = Sizes.size(modifier, 56f)

            // Groups the remembered draw lambda under a fixed key so its slot lines up across
            // recompositions; the group must be closed by endReplaceGroup before the canvas call.
            composer.startReplaceGroup(-1582358524)

            val fraction = progress

            val invalid = composer.changed(fraction)

            var rememberedValue = composer.rememberedValue()

            // The draw lambda is rebuilt when progress differs from the value last seen, or on
            // first composition when the slot is empty. For example, progress going from 0.4 to
            // 0.6 makes a new lambda, while an unchanged 0.6 hands the canvas the same instance.
            if (invalid || rememberedValue == Composer.Empty) {
                rememberedValue = GraphicsLayerLambda(
                    progress = fraction,
                    kind = 3
                )
                composer.updateRememberedValue(rememberedValue)
            }

            @Suppress("UNCHECKED_CAST")
            val onDraw = rememberedValue as Function1<DrawScope, Unit>

            composer.endReplaceGroup()

            Canvases.canvas(spec, onDraw, composer, 6)

            // Shows the whole seconds left as plain digits, 5 for a default AutoNextState.
            val countdown = autoNextState.secondsRemaining.toString()

            val white = ColorValues.white

            val fontSize = TextHelpers.sp(20)

            val bold = FontWeight.Bold

            StyledText.text(countdown, null, white, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)

            // Closes the box, so the texts, spacers and buttons below become children of the
            // column.
            composer.endNode()

            Spacers.spacer(composer, Sizes.height(modifier, 12f))

            StyledText.text(
                StringResources.stringResource(R.string.next_episode, composer), null, white, TextHelpers.sp(14), bold, 0L, null, 0L, 0, false,
                0, 0, null, composer, 200064, 0, 131026
            )

            val accent = AccentColor

            StyledText.text(
                autoNextState.nextEpisodeLabel, null, accent, TextHelpers.sp(16), bold, 0L, null, 0L, 0, false,
                0, 0, null, composer, 199680, 0, 131026
            )
            Spacers.spacer(composer, Sizes.height(modifier, 16f))

            // The same 8 is used for the button corner radius and for the gap between the two
            // buttons.
            val spacing = 8f

            val shape = RoundedCornerShape(spacing.dp)

            val colors = Buttons.buttonColors(accent, composer)

            Buttons.button(
                primaryAction,
                Sizes.fillMaxWidth(modifier, 1.0f),
                false,
                shape,
                colors,
                null,
                null,
                null,
                AutoNextButtonContents.primaryContent,
                composer,
                0x30000030,
                0x1E4
            )

            Spacers.spacer(composer, Sizes.height(modifier, spacing))

            Buttons.textButton(
                secondaryAction, Sizes.fillMaxWidth(modifier, 1.0f), false, null, null, null,
                AutoNextButtonContents.secondaryContent, composer, 0x30000030, 0x1FC
            )
            // Closes the column opened at the top; each startReusableNode here is matched by one
            // endNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
