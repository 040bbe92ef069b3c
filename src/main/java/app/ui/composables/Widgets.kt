/*
 * The opt-in covers Composer.consume. Each function takes an explicit composer and builds its
 * layout through Layouts helpers, passing lambdas that receive an inner composer. Every function
 * except SectionSpacer opens a restart group and, on closing it, registers a lambda that calls the
 * same function again with its captured arguments and bit 1 of changed set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import material.StyledText
import material.Theme.LocalTypography
import layout.Spacers

/** A spinner centred in [modifier]'s box; bit 1 of [default] leaves the modifier out. */
fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(-1904137061)
    // A null modifier also falls back to the empty Modifier.
    val boxModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
    // Alignment.Center places the spinner in the middle of whatever size the modifier gives the
    // box.
    Layouts.box(boxModifier, Alignment.Center, -1904137060, { _: Any?, inner: Composer, _: Int ->
        Layouts.progress(Modifier.size(Dimens.progressIndicator.dp), inner)
    }, c)
    // The restart passes the original modifier and default flags, so the fallback is worked out
    // again on each run.
    c.endRestartGroup()?.updateScope { next, _ -> LoadingIndicator(modifier, next, changed or 1, default) }
}

/** A failure message with a Retry button that runs [onRetry], centred in [modifier]'s box. */
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(-1174551402)
    // Here bit 4 of default leaves out the modifier, not bit 1 as in LoadingIndicator; a null
    // modifier also falls back to the empty Modifier.
    val boxModifier = if (default and 4 != 0 || modifier == null) Modifier else modifier
    // Arrangement.Center and the horizontal alignment centre message and button in both directions
    // inside the padded column.
    Layouts.column(boxModifier.padding(Dimens.contentPadding.dp), Arrangement.Center, Alignment.CenterHorizontally, -1174551401, { _: Any?, inner: Composer, _: Int ->
        StyledText.text(message, null, AppColors.textSecondary, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, inner, 0, 0, 130554)
        // The gap of Dimens.spacingMedium separates the message from the button.
        Spacers.spacer(inner, Modifier.height(Dimens.spacingMedium.dp))
        // The button label is composed in its own lambda, using the composer handed to that
        // lambda.
        Layouts.button(onRetry, Modifier, -1174551400, { _: Any?, label: Composer, _: Int ->
            StyledText.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, label, 6, 0, 131070)
        }, inner)
    }, c)
    c.endRestartGroup()?.updateScope { next, _ -> ErrorState(message, onRetry, modifier, next, changed or 1, default) }
}

/** A section heading with optional content at its right end. */
fun SectionTitle(title: String, rightContent: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1316283785)
    // SpaceBetween pushes the title to the start and rightContent to the far end of the full-width
    // row.
    Layouts.row(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp), Arrangement.SpaceBetween, Alignment.CenterVertically, 1316283786, { _: Any?, inner: Composer, _: Int ->
        val style = inner.consume(LocalTypography).titleLarge
        StyledText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, inner, 0, 0, 65534)
        // With a null rightContent the row holds only the title; otherwise it is called with null
        // as its first argument.
        rightContent?.invoke(null, inner, 0)
    }, c)
    c.endRestartGroup()?.updateScope { next, _ -> SectionTitle(title, rightContent, next, changed or 1) }
}

/** A row of grey card-sized boxes shown while a section loads. */
fun PlaceholderRow(modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-436170402)
    Layouts.row(modifier, Arrangement.spacedBy(Dimens.itemGap.dp), Alignment.Top, -436170401, { _: Any?, inner: Composer, _: Int ->
        repeat(4) {
            // Each box is itemWidth wide and 1.5 times as tall; an itemWidth of 120 gives 180 dp,
            // the 2:3 shape of a poster.
            Spacers.spacer(
                inner,
                Modifier.width(Dimens.itemWidth.dp).height((Dimens.itemWidth * 1.5f).dp)
                    .background(Color(AppColors.surface.toULong()), RoundedCornerShape(Dimens.cornerRadius.dp)),
            )
        }
    }, c)
    c.endRestartGroup()?.updateScope { next, _ -> PlaceholderRow(modifier, next, changed or 1) }
}

/** Empty space between sections. */
fun SectionSpacer(modifier: Modifier, composer: Composer, changed: Int) {
    // With no restart group of its own, this spacer recomposes only as part of its caller.
    Spacers.spacer(composer, modifier.height(Dimens.sectionSpacing.dp))
}
