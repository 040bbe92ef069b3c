/*
 * Public entry points take an explicit Composer and pass it to ComposeBridge.run, inside which the
 * private @Composable functions SubjectRow and CastRow draw in ordinary composable style.
 * subjectRow lays out one subject as a horizontal row of poster and text. castRow stacks a section
 * header above a horizontally scrolling lazy row of stars. In both, a null modifier falls back to
 * the empty Modifier.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.detail.ComposeSlotLambda
import app.images.NetworkImages
import app.theme.AppColors
import app.theme.Dimens
import bridge.ComposeBridge
import com.ralneza.muvix.data.remote.dto.StarItem
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * The list pieces the search screen's content lambdas (app.search.ComposableContent and
 * SearchScaffoldContent) call: [subjectRow] and [castRow].
 */
object SearchListPieces {
    /** One subject as a row: its poster, title, year, kind and genres, and its rating. */
    @JvmStatic
    fun subjectRow(subject: SubjectItem, modifier: Modifier?, composer: Composer, changed: Int) {
        // The row is drawn inside the block given to ComposeBridge.run with the caller's composer.
        ComposeBridge.run(composer) { SubjectRow(subject, modifier ?: Modifier) }
    }

    /**
     * The cast: its header (ComposeSlotLambda.SECTION_HEADER), then a row of each star's picture,
     * name and part.
     */
    @JvmStatic
    fun castRow(stars: List<StarItem>, modifier: Modifier?, composer: Composer, changed: Int) {
        // The caller's modifier goes on the outer Column, so sizing or padding applies to header
        // and cast row together.
        ComposeBridge.run(composer) {
            Column(modifier ?: Modifier) {
                // The header lambda is called directly with the Column's scope as its first
                // argument, the current composer and changed flags of 0.
                ComposeSlotLambda.SECTION_HEADER.invoke(this, currentComposer, 0)
                // CastRow gets a bare Modifier, so the caller's modifier is not applied a second
                // time to the inner row.
                CastRow(stars, Modifier)
            }
        }
    }
}

@Composable
private fun SubjectRow(subject: SubjectItem, modifier: Modifier) {
    // Children are centred vertically, so a short text block sits level with the middle of the
    // poster.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The poster is 64 dp wide with a 2:3 aspect ratio, so 96 dp tall, and its corners are
        // rounded by Dimens.spacing.
        NetworkImages.networkImage(
            subject.thumbnailUrl,
            subject.title,
            Modifier.width(64.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(Dimens.spacing.dp)),
            null,
            currentComposer,
            0,
            8,
        )
        Spacer(Modifier.width(Dimens.itemSpacing.dp))
        // weight(1f) gives the text column whatever width is left after the poster and spacer, so
        // a long title is cut to two lines rather than pushing the row wider.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(subject.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The TV flag is checked first, so a subject flagged as both is shown as "TV Series";
            // with neither flag, kind is null and drops out below.
            val kind = if (subject.isTvSeries) "TV Series" else if (subject.isMovie) "Movie" else null
            // For example year "2021", kind "Movie" and genre "Drama" give "2021 • Movie • Drama";
            // a null year or a blank genre is simply skipped.
            val facts = listOfNotNull(subject.year, kind, subject.genre?.takeIf { it.isNotBlank() }).joinToString(" • ")
            // When year, kind and genre are all missing, the string is empty and no facts line is
            // drawn.
            if (facts.isNotEmpty()) {
                Text(
                    facts,
                    color = Color(AppColors.textSecondary.toULong()),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Copying rating to a local lets the null check smart-cast it for the Text below.
            val rating = subject.rating
            if (rating != null) {
                Text("★ $rating", color = AppColors.accentColor, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

@Composable
private fun CastRow(stars: List<StarItem>, modifier: Modifier) {
    // LazyRow composes only the stars in view; an empty list leaves the row blank under the
    // header.
    LazyRow(
        modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = Dimens.contentPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
    ) {
        items(stars) { star ->
            Column(Modifier.width(80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The avatar is a 64 dp circle centred in the 80 dp column.
                NetworkImages.networkImage(star.avatarUrl, star.name, Modifier.size(64.dp).clip(CircleShape), null, currentComposer, 0, 8)
                Text(
                    star.name,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // An empty character string leaves out the part line, so that star's column is
                // shorter.
                if (star.character.isNotEmpty()) {
                    Text(
                        star.character,
                        color = Color(AppColors.textSecondary.toULong()),
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
