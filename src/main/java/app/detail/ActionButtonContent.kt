@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.detail

import material.VectorIcon
import androidx.compose.ui.text.font.FontWeight
import material.StyledText
import material.Theme.LocalColorScheme
import androidx.compose.runtime.Composer
import layout.Sizes
import app.theme.Dimens
import app.theme.Dimens as Spacing
import com.ralneza.muvix.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import layout.Spacers
import text.TextHelpers
import ui.StringResources
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/**
 * Button content: [kind] 0 draws an icon, a spacer and a label; any other kind draws a single bold label.
 */
class ActionButtonContent(
    private val primary: Boolean,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, l: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The body is replaced by l.skipToGroupEnd() only when bit 0x10 of flags is set,
                // bit 0x1 is clear and l.skipping is true.
                if ((flags and 0x11) == 16 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    // The action_proceed or action_dismiss string goes with the icon to VectorIcon.icon.
                    // The visible text comes from the content_notes resources further down.
                    val icon: r0.e_2 = if (primary) Icons.Filled.Check else v0.c_2.u()
                    val labelRes: Int
                    if (primary) {
                        // Each l.startReplaceGroup here is closed by exactly one
                        // l.endReplaceGroup() on both branches. Keep that pairing when adding
                        // branches.
                        l.startReplaceGroup(-372811874)
                        labelRes = R.string.action_proceed
                    } else {
                        l.startReplaceGroup(-372810081)
                        labelRes = R.string.action_dismiss
                    }
                    val label = StringResources.stringResource(labelRes, l)
                    l.endReplaceGroup()
                    l.startReplaceGroup(-372807634)
                    val labelColor: Long = if (primary) l0.u_2.f else l.consume(LocalColorScheme).onSurface.value.toLong()
                    l.endReplaceGroup()
                    val modifier = Modifier
                    VectorIcon.icon(icon, label, Sizes.size(modifier, Dimens.iconSize), labelColor, l, 384, 0)
                    Spacers.spacer(l, Sizes.width(modifier, Spacing.spacerWidth))
                    val text: String
                    if (primary) {
                        l.startReplaceGroup(-372799983)
                        text = StringResources.stringResource(R.string.content_notes_proceed, l)
                    } else {
                        l.startReplaceGroup(-372798608)
                        text = StringResources.stringResource(R.string.content_notes_dismiss, l)
                    }
                    l.endReplaceGroup()
                    StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, l, 0, 0, 131070)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && l.skipping) {
                    l.skipToGroupEnd()
                } else {
                    // This kind uses fixed English text rather than string resources, and it has
                    // no icon or spacer.
                    val text = if (primary) "I Understand \u2014 Continue" else "Close"
                    val fontWeight = FontWeight.Bold
                    val fontSize = TextHelpers.sp(16)
                    StyledText.text(text, null, l0.u_2.e, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, l, 200064, 0, 131026)
                }
            }
        }
    }
}
