/*
 * Entry composable for search, written in explicit-composer form. SearchScreen opens a restart
 * group, resolves the view model and composes SearchContent. SearchContent collects the view
 * model's flows into states and lays out a Scaffold: the text field and toggle in the top bar, and
 * SearchScaffoldContent for the body. The body receives the State objects rather than their
 * values, so it reads them only when it draws. The keyboard controller and the navigate callback
 * are wrapped in rememberUpdatedState, so callbacks built once still see current values.
 */
package app.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.di.ViewModels
import app.search2.SearchViewModel
import app.ui.ComposeContent
import app.ui.ComposeContentLambda
import app.ui.PanelAction
import app.ui.SearchPanels
import app.ui.composables.Layouts
import bridge.ComposeBridge
import com.ralneza.muvix.R

/**
 * Route "search" (NavRouteContent index 5): the search field in the top bar (typing searches after
 * a pause, the keyboard's search key at once, the clear icon empties it) with the popular-searches
 * toggle (ComposeContentLambda kind 0), and under it SearchScaffoldContent's list: recent searches
 * and popular searches while the field is empty, else the results; a result opens its detail
 * through [onNavigate].
 */
fun SearchScreen(onNavigate: (String) -> Unit, viewModel: SearchViewModel?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1294573012)
    // A null viewModel is resolved through ViewModels.get for this composer. The restart lambda
    // passes the original argument, so a null is resolved again on each restart.
    val model = viewModel ?: ViewModels.get(SearchViewModel::class.java, c)
    ComposeBridge.run(c) { SearchContent(onNavigate, model) }
    // When only this scope recomposes, the function reruns with the same arguments and with
    // changed's lowest bit set.
    c.endRestartGroup()?.updateScope { next, _ -> SearchScreen(onNavigate, viewModel, next, changed or 1) }
}

@Composable
private fun SearchContent(onNavigate: (String) -> Unit, model: SearchViewModel) {
    val composer = currentComposer
    // Each flow becomes a State, and a new emission recomposes the readers of that State.
    val query = Layouts.collectAsState(model.query, composer)
    val loading = Layouts.collectAsState(model.loading, composer)
    val results = Layouts.collectAsState(model.results, composer)
    val recentSearches = Layouts.collectAsState(model.recentSearches, composer)
    val suggestions = Layouts.collectAsState(model.suggestions, composer)
    val keyboardController = LocalSoftwareKeyboardController.current
    // One State whose value is replaced on every recomposition, so lambdas holding it read the
    // current controller.
    val keyboard = rememberUpdatedState(keyboardController)
    val navigate = rememberUpdatedState(onNavigate)
    // One SearchPanels survives recompositions, so the popular-searches toggle is not reset by
    // typing.
    val panels = remember { SearchPanels() }
    val context = LocalContext.current
    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = query.value as String,
                    onValueChange = { model.onQueryChanged(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(context.getString(R.string.search_hint)) },
                    leadingIcon = { Icon(Icons.Filled.Search, null) },
                    // The clear icon, while the field holds text (ComposeContent's search branch).
                    trailingIcon = { ComposeContent(model, query, 5).invoke(currentComposer, 0) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        keyboardController?.hide()
                        model.search(query.value as String)
                    }),
                )
                // The popular-searches toggle sits to the right of the field, drawn from the
                // suggestions state and the shared panels.
                ComposeContentLambda(suggestions, panels, 0).invoke(this, currentComposer, 0)
            }
        },
    ) { padding ->
        SearchScaffoldContent(
            model,
            query,
            loading,
            results,
            recentSearches,
            suggestions,
            panels.showSuggestions,
            keyboard,
            navigate,
            {
                // The retry callback repeats the search-key action: it hides the keyboard and
                // searches query.value as read at the time of the tap.
                keyboardController?.hide()
                model.search(query.value as String)
            },
            { keyboardController?.hide() },
            PanelAction(panels, 0),
            context,
        ).invoke(padding, currentComposer, 0)
    }
}
