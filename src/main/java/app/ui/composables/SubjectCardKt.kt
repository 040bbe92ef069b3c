/*
 * The opt-in covers Composer.consume, which reads the typography local. SubjectCard opens a
 * restart group, then builds the card through Layouts.column with a lambda that receives an inner
 * composer. That lambda draws the poster, the title and, when present, the year. On recomposition
 * the registered scope calls SubjectCard again with the same captured arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.images.NetworkImages
import app.theme.AppColors
import app.theme.Dimens
import com.ralneza.muvix.data.remote.dto.SubjectItem
import material.StyledText
import material.Theme.LocalTypography

/** The poster card of one subject: cover image, title and year; a tap runs onClick. */
object SubjectCardKt {
    /**
     * Bit 4 of [default] leaves [modifier] out, bit 8 [width] (then the card fills the width it
     * is given).
     */
    @JvmStatic
    fun SubjectCard(subject: SubjectItem, onClick: () -> Unit, modifier: Modifier?, width: Float, composer: Composer, changed: Int, default: Int) {
        // The key opens the group that endRestartGroup closes at the end of this function.
        val c = composer.startRestartGroup(-2023170317)
        // A null modifier falls back to the empty Modifier even when bit 4 is clear.
        var cardModifier = if (default and 4 != 0 || modifier == null) Modifier else modifier
        // For example, width 120f gives a 120 dp card, while 0 or a negative width adds no width.
        if (default and 8 == 0 && width > 0f) cardModifier = cardModifier.width(width.dp)
        // clickable is added after the width, so the tap area is the whole sized card.
        Layouts.column(cardModifier.clickable(onClick = onClick), Arrangement.spacedBy(4.dp), Alignment.Start, -2023170316, { _: Any?, inner: Composer, _: Int ->
            NetworkImages.networkImage(
                subject.thumbnailUrl,
                subject.title,
                Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(Dimens.cornerRadius.dp)),
                null,
                inner,
                0,
                8,
            )
            // The typography is read through the inner composer, inside the column's own group.
            val typography = inner.consume(LocalTypography)
            StyledText.text(subject.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.bodyMedium, inner, 0, 0, 55294)
            val year = subject.year
            // With no year only the title shows, so cards may differ in height.
            if (year != null) {
                StyledText.text(year, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, inner, 0, 0, 65530)
            }
        }, c)
        // The restart lambda sets bit 1 of changed and passes the original modifier, width and
        // default flags unchanged.
        c.endRestartGroup()?.updateScope { next, _ -> SubjectCard(subject, onClick, modifier, width, next, changed or 1, default) }
    }
}
