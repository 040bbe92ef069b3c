@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.detail

import material.VectorIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.text.font.FontWeight
import material.StyledText
import material.Theme.LocalColorScheme
import androidx.compose.runtime.Composer
import layout.Sizes
import app.theme.Dimens
import com.ralneza.muvix.R
import graphics.ColorValues
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import layout.Spacers
import text.TextHelpers
import ui.StringResources
import androidx.compose.material.icons.filled.Check

/**
 * Button content: [kind] 0 draws an icon, a spacer and a label; any other kind draws a single bold label.
 */
class ActionButtonContent(
    private val primary: Boolean,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The body is replaced by composer.skipToGroupEnd() only when bit 0x10 of flags is
                // set, bit 0x1 is clear and composer.skipping is true.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The action_proceed or action_dismiss string goes with the icon to VectorIcon.icon.
                    // The visible text comes from the content_notes resources further down.
                    val icon: ImageVector = if (primary) Icons.Filled.Check else Icons.Filled.Close
                    val labelRes: Int
                    if (primary) {
                        // Each composer.startReplaceGroup here is closed by exactly one
                        // composer.endReplaceGroup() on both branches. Keep that pairing when adding
                        // branches.
                        composer.startReplaceGroup(-372811874)
                        labelRes = R.string.action_proceed
                    } else {
                        composer.startReplaceGroup(-372810081)
                        labelRes = R.string.action_dismiss
                    }
                    val label = StringResources.stringResource(labelRes, composer)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-372807634)
                    val labelColor: Long = if (primary) ColorValues.white else composer.consume(LocalColorScheme).onSurface.value.toLong()
                    composer.endReplaceGroup()
                    val modifier = Modifier
                    VectorIcon.icon(icon, label, Sizes.size(modifier, Dimens.iconSize), labelColor, composer, 384, 0)
                    Spacers.spacer(composer, Sizes.width(modifier, Dimens.spacerWidth))
                    val text: String
                    if (primary) {
                        composer.startReplaceGroup(-372799983)
                        text = StringResources.stringResource(R.string.content_notes_proceed, composer)
                    } else {
                        composer.startReplaceGroup(-372798608)
                        text = StringResources.stringResource(R.string.content_notes_dismiss, composer)
                    }
                    composer.endReplaceGroup()
                    StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This kind uses fixed English text rather than string resources, and it has
                    // no icon or spacer.
                    val text = if (primary) "I Understand \u2014 Continue" else "Close"
                    val fontWeight = FontWeight.Bold
                    val fontSize = TextHelpers.sp(16)
                    StyledText.text(text, null, ColorValues.white, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                }
            }
        }
    }
}
