/*
 * Fills a LazyListScope with the search screen's items, reading every input from State objects at
 * the moment it is invoked. A blank query lists recent searches and then, if any exist, the
 * popular keywords behind a Show/Hide header. Any other query emits exactly one status item, or a
 * count header plus one card per result. Item keys come from the data so rows keep their identity
 * across updates. Retry, keyboard hiding and toggling the suggestions are handed back to the
 * caller through the callbacks it was built with.
 */
package app.search

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.player.ShareAndRecommendAction
import app.search2.SearchViewModel
import app.theme.AppColors
import app.theme.Dimens
import app.ui.ComposableLambda4
import app.ui.composables.EmptyNote
import app.ui.composables.ErrorState
import app.ui.composables.Layouts
import app.ui.composables.LoadingIndicator
import bridge.ComposeBridge
import com.ralneza.muvix.R
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.data.remote.dto.SubjectItem
import com.ralneza.muvix.data.remote.dto.TrendingKeyword
import material.StyledText
import bridge.AdaptedComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList

/**
 * The search screen's list (SearchScaffoldContent hands it to the lazy column). While the field is
 * empty: the recent searches (header with Clear All, then one row each, removable) and, while the
 * suggestions panel shows, the keywords everyone searches. Otherwise: a spinner while searching,
 * the failure with a retry, an empty note, or the count and one card per result, which opens its
 * detail.
 */
class SearchListContent(
    val viewModel: SearchViewModel,
    val query: State<Any?>,
    val showSuggestions: State<Any?>,
    val keyboard: State<Any?>,
    val results: State<Any?>,
    val loading: State<Any?>,
    val navigate: State<Any?>,
    val recentSearches: State<Any?>,
    val suggestions: State<Any?>,
    val onRetry: () -> Any?,
    val onHideKeyboard: () -> Any?,
    val onToggleSuggestions: () -> Any?,
    val context: Context,
) : (Any?) -> Any? {

    /**
     * The scope must be a LazyListScope. The casts below throw if a state holds a value of another
     * type.
     */
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        // May be null when no keyboard controller is present; it is passed along as is.
        val keyboardController = keyboard.value as SoftwareKeyboardController?
        if ((query.value as String).isBlank()) {
            val recent = recentSearches.value as List<*>
            // With no recent searches, neither their header nor any row is emitted.
            if (recent.isNotEmpty()) {
                LazyList.item(list, AdaptedComposableLambda(-2017402113, ComposableContent(viewModel, 4), true))
                // Each key is "recent:" plus the query, so a search for "batman" is keyed
                // "recent:batman".
                LazyList.items(
                    list,
                    recent.size,
                    { index: Int -> "recent:" + (recent[index] as RecentSearch).query },
                    AdaptedComposableLambda(-2017402112, ComposableLambda4(recent, viewModel, keyboardController, 1), true),
                    0,
                )
            }
            // The popular section depends only on this list, not on whether recent searches exist.
            val keywords = suggestions.value as List<*>
            if (keywords.isNotEmpty()) {
                // Read once, outside the item lambdas, so the header's label and whether keyword
                // rows follow agree within one pass.
                val shown = showSuggestions.value as Boolean
                LazyList.item(list, AdaptedComposableLambda(-2017402111, { _: Any?, composer: Composer, _: Int ->
                    ComposeBridge.run(composer) {
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(context.getString(R.string.search_popular), style = MaterialTheme.typography.titleMedium)
                            // The toggle goes through the caller's callback, and the list is
                            // rebuilt when showSuggestions changes.
                            TextButton(onClick = { onToggleSuggestions() }) {
                                Text(if (shown) "Hide" else "Show", color = AppColors.accentColor)
                            }
                        }
                    }
                }, true))
                if (shown) {
                    // Keys are positional ("keyword:0", "keyword:1", and so on), so a row follows
                    // its position rather than its keyword when the list reorders.
                    LazyList.items(list, keywords.size, { index: Int -> "keyword:$index" }, AdaptedComposableLambda(-2017402110, { _: Any?, index: Int, composer: Composer, _: Int ->
                        val keyword = keywords[index] as TrendingKeyword
                        // Kind 5: the keyword becomes the query, the keyboard closes and it is searched.
                        val onClick = ShareAndRecommendAction(viewModel, keyword, keyboardController, 5)
                        ComposeBridge.run(composer) {
                            Row(
                                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(Icons.Filled.Search, null, tint = Color(AppColors.iconTint.toULong()))
                                Text(keyword.title, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                            }
                        }
                    }, true), 0)
                }
            }
            // Returning here keeps the result branch from running for a blank query.
            return Unit
        }
        // The error is read from the view model itself, not from one of the passed-in states.
        val error = viewModel.error.value
        val items = results.value as List<*>
        // Branch order sets priority: loading beats error, and error beats empty results. A
        // previous error stays hidden while a new search loads.
        when {
            loading.value as Boolean -> LazyList.item(list, AdaptedComposableLambda(-2017402109, { _: Any?, composer: Composer, _: Int ->
                LoadingIndicator(Modifier.fillMaxWidth().padding(32.dp), composer, 6, 0)
            }, true))
            error != null -> LazyList.item(list, AdaptedComposableLambda(-2017402108, { _: Any?, composer: Composer, _: Int ->
                ErrorState(error, { onRetry() }, Modifier.fillMaxWidth(), composer, 384, 0)
            }, true))
            // Reached only when the search is not loading and there is no error, but nothing
            // matched.
            items.isEmpty() -> LazyList.item(list, AdaptedComposableLambda(-2017402107, { _: Any?, composer: Composer, _: Int ->
                EmptyNote.show(
                    composer,
                    Modifier.fillMaxWidth().padding(vertical = 48.dp),
                    context.getString(R.string.search_no_results),
                    context.getString(R.string.search_no_results_hint),
                )
            }, true))
            else -> {
                // The count is collected inside the item from resultCount, not taken from
                // items.size, so this header recomposes by itself when that flow emits.
                LazyList.item(list, AdaptedComposableLambda(-2017402106, { _: Any?, composer: Composer, _: Int ->
                    val count = Layouts.collectAsState(viewModel.resultCount, composer).value as Int
                    StyledText.text(
                        context.getString(R.string.search_result_count, count), null, AppColors.textSecondary, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                }, true))
                // Results are keyed by subjectId.
                LazyList.items(list, items.size, { index: Int -> (items[index] as SubjectItem).subjectId }, AdaptedComposableLambda(-2017402105, { _: Any?, index: Int, composer: Composer, _: Int ->
                    val subject = items[index] as SubjectItem
                    ComposeBridge.run(composer) {
                        // A tap hides the keyboard first, then calls whatever function navigate
                        // holds at that moment with the subject's id. This picks up a newer
                        // onNavigate.
                        Card(
                            onClick = {
                                onHideKeyboard()
                                @Suppress("UNCHECKED_CAST")
                                (navigate.value as (String) -> Unit)(subject.subjectId)
                            },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // Mode 1: the subject's row, padded.
                            ComposableContent(subject, 1).invoke(this, currentComposer, 0)
                        }
                    }
                }, true), 0)
            }
        }
        // Always Unit; all output is added to the list scope.
        return Unit
    }
}
