@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import androidx.compose.ui.text.font.FontWeight
import graphics.ColorValues
import graphics.Shapes
import graphics.SolidFill
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.RowLayout
import layout.Spacers
import material.AppDimens
import material.AppTypography
import material.VectorIcon
import material.LocalAppTypography
import material.LocalDimens
import material.StyledText
import node.NodeOps
import path.PathBuilder
import resources.UiResources
import androidx.compose.runtime.Composer
import runtime.Updater
import app.theme.Dimens as IconSizes
import app.theme.Dimens as Spacing
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Modifiers
import vector.VectorDefaults
import vector.VectorIconBuilder
import layout.Sizes
import layout.Paddings
import foundation.FoundationModifiers
import ui.StringResources

/**
 * Shared composable bodies chosen by index: 0 and 2 render a single string label, and 1 renders a
 * full-width warning banner with an icon and a message.
 */
class ButtonContentLambda(val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val buttonText = ButtonContentLambda(0)

        @JvmField
        val warningBanner = ButtonContentLambda(1)

        @JvmField
        val outlinedButtonText = ButtonContentLambda(2)
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (index) {
            0 -> {
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StyledText.text(
                        StringResources.stringResource(2131820690, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070
                    )
                }
            }
            1 -> {
                val composer = obj2 as Composer
                val modifier = Modifier
                val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
                val dimensLocal = LocalDimens.local
                val background = FoundationModifiers.background(
                    fullWidth,
                    (composer.consume(dimensLocal) as AppDimens).containerColor,
                    Shapes.rectangle
                )
                val gap = Spacing.itemGap
                val padded = Paddings.padding(background, Spacing.bannerPadding, gap)

                // Outer box
                val boxPolicy = BoxLayout.measurePolicy(Alignment.CenterStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(composer, padded)
                val nodeFactory = NodeOps.nodeFactory
                // Opens the outer box node. It stays open until the last endGroup, so the row
                // below is laid out inside it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updater.update(composer, setMeasurePolicy, boxPolicy)
                val setLocals = NodeOps.setLocals
                Updater.update(composer, setLocals, boxLocals)
                val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is rewritten only on insert or when it changed.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    Updater.setKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Updater.update(composer, setModifier, boxModifier)

                // Row with icon and message
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                // The row gets the plain base modifier. Background and padding stay on the box.
                val rowModifier = Modifiers.materialize(composer, modifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.update(composer, setMeasurePolicy, rowPolicy)
                Updater.update(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    Updater.setKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                Updater.update(composer, setModifier, rowModifier)

                // Warning icon, built once and cached
                var icon = UiResources.warningIcon
                // The icon vector is built on first use and stored in UiResources.warningIcon.
                // Later calls reuse it.
                if (icon == null) {
                    val builder = VectorIconBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidFill(ColorValues.black)
                    val path = PathBuilder(1)
                    // Triangle on a 24x24 viewport: base from (1,21) to (23,21), apex at (12,2).
                    path.moveTo(1.0f, 21.0f)
                    path.horizontalLineBy(22.0f)
                    path.lineTo(12.0f, 2.0f)
                    path.lineTo(1.0f, 21.0f)
                    path.close()
                    // Dot: a 2x2 square spanning x 11..13 and y 16..18.
                    path.moveTo(13.0f, 18.0f)
                    path.horizontalLineBy(-2.0f)
                    path.verticalLineBy(-2.0f)
                    path.horizontalLineBy(2.0f)
                    path.verticalLineBy(2.0f)
                    path.close()
                    // Bar: a 2x4 rectangle spanning x 11..13 and y 10..14, just above the dot.
                    path.moveTo(13.0f, 14.0f)
                    path.horizontalLineBy(-2.0f)
                    path.verticalLineBy(-4.0f)
                    path.horizontalLineBy(2.0f)
                    path.verticalLineBy(4.0f)
                    path.close()
                    VectorIconBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    UiResources.warningIcon = icon
                }
                val title = StringResources.stringResource(2131820844, composer)
                val iconColor = (composer.consume(dimensLocal) as AppDimens).contentColor
                VectorIcon.icon(
                    icon, title, Sizes.size(modifier, IconSizes.standard), iconColor,
                    composer, 384, 0
                )
                // The spacer width reuses Spacing.itemGap, the same value passed to the padding
                // call above.
                Spacers.spacer(composer, Sizes.width(modifier, gap))
                val message = StringResources.stringResource(2131820845, composer)
                // Message style is the theme's messageStyle, copied with a bold font weight.
                val style = (composer.consume(LocalAppTypography.local) as AppTypography).messageStyle.copy(
                    fontWeight = FontWeight.Bold
                )
                StyledText.text(
                    message, null, (composer.consume(dimensLocal) as AppDimens).contentColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, style, composer, 0, 0, 65530
                )
                // The first endGroup closes the row and the second closes the outer box, in
                // reverse order of the startNode calls.
                composer.endNode()
                composer.endNode()
            }
            else -> {
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StyledText.text(
                        StringResources.stringResource(2131820956, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070
                    )
                }
            }
        }
        return Unit
    }
}
