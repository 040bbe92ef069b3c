/*
 * Draws an empty state as a column holding a faded icon, a title and a smaller, fainter subtitle,
 * centred both ways inside the caller's modifier. Colours and type styles are read from the
 * composition locals. The layout node is emitted directly through Layouts.node, so the children
 * are added within the caller's own group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import material.StyledText
import material.Theme.LocalColorScheme
import material.Theme.LocalTypography
import material.VectorIcon
import graphics.ColorValues
import icons.AppIcons
import androidx.compose.ui.Alignment
import layout.Sizes
import layout.ColumnLayout
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement

/** A screen's empty state: an icon, a title and a line under it, centred in modifier's space. */
object EmptyNote {
    @JvmStatic
    fun show(composer: Composer, modifier: Modifier, title: String, subtitle: String) {
        val scheme = composer.consume(LocalColorScheme)
        val typography = composer.consume(LocalTypography)
        // The bare Modifier is the base that each size and height modifier below is built on.
        val spacer = Modifier
        Layouts.node(composer, ColumnLayout.measurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54), modifier) {
            // The icon is 64 units square and drawn at half the tint's alpha.
            VectorIcon.icon(AppIcons.history(), null, Sizes.size(spacer, 64), ColorValues.withAlpha(AppColors.iconTint, 0.5f), composer, 3504, 0)
            // There is a 16-unit gap under the icon, and only 4 between the title and subtitle.
            Spacers.spacer(composer, Sizes.height(spacer, 16))
            StyledText.text(title, null, scheme.onSurfaceVariant.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0, 0xFDFA)
            Spacers.spacer(composer, Sizes.height(spacer, 4))
            // The subtitle takes the title's colour at 0.6 alpha and the smaller body style, so it
            // reads as secondary.
            StyledText.text(
                subtitle, null, ColorValues.withAlpha(scheme.onSurfaceVariant.value.toLong(), 0.6f), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, typography.bodySmall,
                composer, 0, 0, 0xFDFA,
            )
        }
    }
}
