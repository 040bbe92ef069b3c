/*
 * Lays out the detail page's failure screen as one centred column: a warning glyph, the message,
 * Retry and Go back. When the trending list has entries, a titled horizontal row of trending cards
 * follows, and its clicks go to onItemClick. The callbacks go straight to the buttons and the row,
 * so this composable holds no state of its own.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.detail.LazyRowContent
import app.theme.Dimens

/** The body of [ContentComposables.errorContent]. */
@Composable
internal fun DetailErrorContent(
    message: String,
    trending: List<*>,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(top = Dimens.spacingExtraLarge.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("\u26a0\ufe0f", style = MaterialTheme.typography.displayMedium)
        Spacer(Modifier.height(Dimens.spacingMedium.dp))
        Text(
            message,
            Modifier.padding(horizontal = Dimens.spacingLarge.dp),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(Dimens.spacingLarge.dp))
        Button(onClick = onRetry) { Text("Retry") }
        TextButton(onClick = onBack) { Text("Go back") }
        // With an empty trending list the page ends at the Go back button, and no Trending heading
        // or empty row is shown.
        if (trending.isNotEmpty()) {
            Spacer(Modifier.height(Dimens.sectionSpacing.dp))
            Text(
                "Trending",
                Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.contentPadding.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
            ) {
                // LazyRowContent with kind 0 adds the trending entries to this row's
                // LazyListScope. Invoking it inside the row's content block is what registers them
                // as row items.
                LazyRowContent(trending, onItemClick, 0).invoke(this)
            }
        }
    }
}
