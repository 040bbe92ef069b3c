/*
 * Builds the search screen's scrollable body as a scaffold content lambda. It takes the scaffold
 * padding, the composer and the change flags. It pads a full-size modifier with that padding and
 * shows a lazy column whose item content is a remembered SearchListContent. That content is built
 * from the view model, the screen's State objects, three callbacks and the context. The content is
 * rebuilt only when one of the compared inputs changes, so ordinary recompositions reuse the same
 * instance.
 */
package app.search

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.search2.SearchViewModel
import app.theme.Dimens
import lazy.LazyList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import layout.Sizes
import layout.Paddings

/**
 * Holds everything SearchListContent needs, so invoke can rebuild that content without reading any
 * other state.
 */
class SearchScaffoldContent(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val query: State<Any?>,
    @JvmField val loading: State<Any?>,
    @JvmField val results: State<Any?>,
    @JvmField val recentSearches: State<Any?>,
    @JvmField val suggestions: State<Any?>,
    @JvmField val showSuggestions: State<Any?>,
    @JvmField val keyboard: State<Any?>,
    @JvmField val navigate: State<Any?>,
    @JvmField val onRetry: () -> Any?,
    @JvmField val onHideKeyboard: () -> Any?,
    @JvmField val onToggleSuggestions: () -> Any?,
    @JvmField val context: Context
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val padding = o as PaddingValues
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // If bits 6 of changed are unset, the padding is compared here: 4 when
        // composer.changed(padding) is true, 2 otherwise.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Skips with composer.skipToGroupEnd() when the masked flags equal 18 and composer.skipping
        // holds.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scaffold padding is applied outside the list. contentPadding then adds
            // Dimens.contentPadding dp on the start, top, end and bottom inside the list.
            val modifier = Paddings.padding(Sizes.fillMaxSize, padding)
            val spacing = Dimens.contentPadding
            val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
            val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
            // Neighbouring list items are separated by Dimens.itemSpacing dp.
            val arrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp)
            // This group must stay paired with the endReplaceGroup() after the list content is
            // stored.
            composer.startReplaceGroup(-111815281)
            // The non-short-circuit or runs every changed call. Each call uses a composer slot, so
            // all must run in the same order on every composition.
            val changedAny = composer.changed(onRetry) or
                    composer.changed(onHideKeyboard) or
                    composer.changed(query) or
                    composer.changed(loading) or
                    composer.changed(results) or
                    composer.changedInstance(viewModel) or
                    composer.changedInstance(context) or
                    composer.changed(recentSearches) or
                    composer.changed(suggestions) or
                    composer.changed(onToggleSuggestions)
            // the list content is remembered until one of the captured values changes
            var listContent = composer.rememberedValue()
            if (changedAny || listContent === Composer.Empty) {
                listContent = SearchListContent(
                    viewModel,
                    query,
                    showSuggestions,
                    keyboard,
                    results,
                    loading,
                    navigate,
                    recentSearches,
                    suggestions,
                    onRetry,
                    onHideKeyboard,
                    onToggleSuggestions,
                    context
                )
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            // The remembered SearchListContent is cast to a one-argument function and passed to
            // LazyList.column as the list body, together with the modifier, contentPadding and
            // arrangement.
            LazyList.column(modifier, null, contentPadding, arrangement, null, null, false, listContent as (Any?) -> Any?, composer, 0, 234)
        }
        return Unit
    }
}
