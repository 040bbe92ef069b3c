/*
 * Supplies three composable content bodies, chosen by index and shared through the companion's
 * preset instances. Two of them draw a single localized text and skip when Compose reports no
 * change. The third lays out a full-width warning strip: a box node tinted with the accent
 * container color, holding a centered row with a warning icon, a spacer and bold message text in
 * the accent content color. Every startNode must be matched by an endNode, closed in reverse
 * order, and the icon vector is built lazily and kept in a shared field.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.RowLayout
import layout.Spacers
import material.AppTypography
import material.VectorIcon
import material.LocalAppTypography
import material.LocalAccentColors
import material.StyledText
import node.NodeOps
import androidx.compose.ui.graphics.vector.PathBuilder
import icons.AppIcons
import androidx.compose.runtime.Composer
import runtime.Updater
import app.theme.Dimens
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Modifiers
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import layout.Sizes
import layout.Paddings
import foundation.FoundationModifiers
import ui.StringResources

/**
 * Index 0 and index 1 pick their own branches, and every other index falls through to the
 * outlined-button text branch.
 */
class ButtonContentLambda(val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Callers use these preset instances, so each body has exactly one object that can be passed
     * around as a lambda.
     */
    companion object {
        @JvmField
        val buttonText = ButtonContentLambda(0)

        @JvmField
        val warningBanner = ButtonContentLambda(1)

        @JvmField
        val outlinedButtonText = ButtonContentLambda(2)
    }

    /**
     * The scope argument is never read, and the result is always Unit. composerArg must be a
     * Composer, and in the text branches changedArg must be a Number, or the casts throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The masked change bits decide whether to skip. For example, changed 0x10 masks
                // to 16, so when the composer allows skipping the previous output is kept; changed
                // 0x11 masks to 17, so the text is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text comes from a string resource looked up through the composer, so it
                    // follows the current locale and configuration.
                    StyledText.text(
                        StringResources.stringResource(2131820690, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070
                    )
                }
            }
            // This branch has no skip check and never reads changedArg, so the whole strip is
            // emitted on every call.
            1 -> {
                val composer = composerArg as Composer
                val modifier = Modifier
                // The width fraction 1.0 makes the strip span the full available width.
                val fullWidth = Sizes.fillMaxWidth(modifier, 1.0f)
                val colorsLocal = LocalAccentColors.local
                // The background color is read from the accent colors composition local, so a
                // different provided value recolors the strip.
                val background = FoundationModifiers.background(
                    fullWidth,
                    composer.consume(colorsLocal).containerColor,
                    RectangleShape
                )
                val gap = Dimens.itemGap
                // The padding comes after the background in the modifier chain, so the tinted area
                // includes the padding.
                val padded = Paddings.padding(background, Dimens.bannerPadding, gap)

                // Outer box
                val boxPolicy = BoxLayout.measurePolicy(Alignment.CenterStart, false)
                // The key hash, the composition locals and the materialized modifier are captured
                // first and written into the node once it is started.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(composer, padded)
                val nodeFactory = NodeOps.nodeFactory
                // This node stays open until the final endNode, and the row node below is opened
                // inside it.
                composer.startNode()
                // inserting is true on first composition, when a fresh node is built from the
                // factory; on recomposition the existing node is reused.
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
                // The key hash is written only when the node is new, or when it differs from the
                // value remembered in the slot table.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    Updater.setKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Updater.update(composer, setModifier, boxModifier)

                // Row with icon and message
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                // The row's modifier is the bare Modifier, so its size comes from its children,
                // and it sits at the box's CenterStart.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = Modifiers.materialize(composer, modifier)
                // This is the second node, nested inside the box, and it must close before the box
                // does.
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
                var icon = AppIcons.warning
                // The icon vector is built on first use and stored in AppIcons.warning.
                // Later calls reuse it.
                if (icon == null) {
                    // A 24 by 24 viewport on a 24dp square maps one path unit to one dp.
                    val builder = ImageVector.Builder("Filled.Warning", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                    val fillType = DefaultFillType
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // Triangle: from (1,21) across 22 units to (23,21), up to the apex (12,2),
                    // then back to (1,21).
                    path.moveTo(1.0f, 21.0f)
                    path.horizontalLineToRelative(22.0f)
                    path.lineTo(12.0f, 2.0f)
                    path.lineTo(1.0f, 21.0f)
                    path.close()
                    // A 2 by 2 square spanning x 11 to 13 and y 16 to 18.
                    path.moveTo(13.0f, 18.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // A 2 by 4 bar spanning x 11 to 13 and y 10 to 14, above the square.
                    path.moveTo(13.0f, 14.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    AppIcons.warning = icon
                }
                val title = StringResources.stringResource(2131820844, composer)
                val iconColor = composer.consume(colorsLocal).contentColor
                // The icon is sized to a Dimens.standard square and tinted with the accent content
                // color.
                VectorIcon.icon(
                    icon, title, Sizes.size(modifier, Dimens.standard), iconColor,
                    composer, 384, 0
                )
                // The spacer width reuses Dimens.itemGap, the same value passed to the padding
                // call above.
                Spacers.spacer(composer, Sizes.width(modifier, gap))
                val message = StringResources.stringResource(2131820845, composer)
                // copy returns a new style, so making it bold leaves the shared typography's
                // message style unchanged.
                val style = (composer.consume(LocalAppTypography.local) as AppTypography).messageStyle.copy(
                    fontWeight = FontWeight.Bold
                )
                StyledText.text(
                    message, null, composer.consume(colorsLocal).contentColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, style, composer, 0, 0, 65530
                )
                // Closes the row.
                composer.endNode()
                // Closes the outer box; swapping these two calls would break the nesting.
                composer.endNode()
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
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
