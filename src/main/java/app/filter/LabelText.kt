@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.filter

import node.NodeOps
import androidx.compose.ui.text.font.FontWeight
import material.StyledText
import material.Theme.LocalTypography
import androidx.compose.runtime.Composer
import runtime.Updater
import graphics.ColorValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.BoxLayout
import text.TextHelpers

/** Text label: style 0 uses the theme text style, any other style draws it inside a box. */
class LabelText(
    val text: String,
    val style: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (style) {
            0 -> {
                // When the low two bits of changed equal 2 and composer.skipping holds,
                // composer.skipToGroupEnd() runs and the text is not drawn.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textStyle = composer.consume(LocalTypography).labelSmall
                    StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box with a single text child, written out as composer calls.
                    val alignment = Alignment.Center
                    val modifier = Modifier
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = Modifiers.materializeModifier(composer, modifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    // composer.inserting chooses between creating the node with the factory and
                    // composer.useNode().
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeOps.setLocals, localMap)
                    val setCompoundKeyHash = NodeOps.setCompositeKeyHash
                    // The compound key hash is written when composer.inserting holds or the stored
                    // value differs from it.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        Updater.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    Updater.set(composer, NodeOps.setModifier, materializedModifier)
                    val color = ColorValues.white
                    val fontWeight = FontWeight.Bold
                    val fontSize = TextHelpers.sp(16)
                    // Unlike style 0, this text gets its own colour, a size of 16 and a font
                    // weight, and no theme text style.
                    StyledText.text(text, null, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    composer.endNode()
                }
            }
        }
    }
}
