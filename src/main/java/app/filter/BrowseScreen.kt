/*
 * Draws the browse screen from SubjectListViewModel's flows, each collected as Compose state. The
 * tabs and filter chips write back through selectChannel and FilterFieldUpdater, and the grid's
 * scroll position calls loadMore. BrowseScreen is the restartable entry that resolves the view
 * model and hosts BrowseContent. BrowseContent picks a loading, error, empty or grid body;
 * SubjectGrid sizes its grid with slotCount and fills the slots through GridContentBuilder.
 */
package app.filter

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.di.ViewModels
import app.theme.Dimens
import app.ui.composables.EmptyNote
import app.ui.composables.ErrorState
import app.ui.composables.Layouts
import app.ui.composables.LoadingIndicator
import bridge.ComposeBridge
import com.ralneza.muvix.R
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Route "browse" (NavRouteContent index 3): the channel tabs (films, series, animation), the genre,
 * country, year and sort menus, and the subjects of that filter in a grid (GridContentBuilder: an
 * ad in every 13th slot, a spinner at the end while more pages can load); the next page loads as
 * the end comes into view. A filter without matches shows the empty note; a card opens its detail
 * through [onNavigate].
 */
fun BrowseScreen(onNavigate: (String) -> Unit, viewModel: SubjectListViewModel?, composer: Composer, changed: Int) {
    // Pairs with endRestartGroup below. The scope registered there recomposes by calling
    // BrowseScreen again with the same arguments; a null from endRestartGroup registers nothing.
    val c = composer.startRestartGroup(-1950373398)
    // A passed-in view model wins; with null, ViewModels.get returns the one kept in the current
    // store owner, so each browse entry keeps its own filters and pages.
    val model = viewModel ?: ViewModels.get(SubjectListViewModel::class.java, c)
    ComposeBridge.run(c) { BrowseContent(onNavigate, model) }
    c.endRestartGroup()?.updateScope { next, _ -> BrowseScreen(onNavigate, viewModel, next, changed or 1) }
}

/** The channels the tabs offer: the channel id the filter sends, and its title. */
private val channels = listOf(1 to "Movies", 2 to "TV Series", 3 to "Animation")

private val genres = listOf(
    "All", "Action", "Adventure", "Animation", "Comedy", "Crime", "Drama", "Horror", "Mystery", "Romance", "Sci-Fi",
    "Thriller",
)

private val countries = listOf(
    "All", "United States", "United Kingdom", "France", "Japan", "South Korea", "Nigeria", "India", "China",
)

private val sorts = listOf("Hottest", "Latest", "Rating")

/** "All", then this year and the twenty before it. */
private fun years(): List<String> {
    val now = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    // For a current year Y this gives All, Y, Y-1 down to Y-20: 22 options, newest first.
    return listOf("All") + (now downTo now - 20).map { it.toString() }
}

/** How many grid slots n subjects take: the first 13 of them, then an ad before each further 12. */
internal fun slotCount(subjects: Int) = if (subjects <= 0) 0 else subjects + (subjects - 1) / 12

@Composable
private fun BrowseContent(onNavigate: (String) -> Unit, model: SubjectListViewModel) {
    val composer = currentComposer
    val context = LocalContext.current
    // The casts fix what each flow must carry: Int for channelId, String for the filters, Boolean
    // for isLoading and String? for error. Any other value fails with ClassCastException.
    val channelId = Layouts.collectAsState(model.channelId, composer).value as Int
    val genre = Layouts.collectAsState(model.genre, composer).value as String
    val country = Layouts.collectAsState(model.country, composer).value as String
    val sort = Layouts.collectAsState(model.sort, composer).value as String
    val year = Layouts.collectAsState(model.year, composer).value as String
    // subjects and hasMore stay State objects so SubjectGrid and GridContentBuilder read their
    // current values themselves.
    val subjects = Layouts.collectAsState(model.subjects, composer)
    val hasMore = Layouts.collectAsState(model.hasMore, composer)
    val isLoading = Layouts.collectAsState(model.isLoading, composer).value as Boolean
    val error = Layouts.collectAsState(model.error, composer).value as String?
    Column(Modifier.fillMaxSize()) {
        // An id not in channels gives -1, which coerceAtLeast turns into 0; for example channel 5
        // highlights the Movies tab.
        val tabIndex = channels.indexOfFirst { it.first == channelId }.coerceAtLeast(0)
        TabRow(
            selectedTabIndex = tabIndex,
            indicator = { positions -> TabIndicatorDrawer(tabIndex).invoke(positions, currentComposer, 0) },
        ) {
            channels.forEachIndexed { index, (id, title) ->
                Tab(
                    selected = index == tabIndex,
                    onClick = { model.selectChannel(id) },
                    text = { LabelText(title, 0).invoke(currentComposer, 0) },
                )
            }
        }
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                .padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.dp),
        ) {
            FilterMenu("Genre", genre, genres, FilterFieldUpdater(0, model))
            FilterMenu("Country", country, countries, FilterFieldUpdater(1, model))
            // remember computes the years once for this composition, so the list keeps the year in
            // which the screen was first shown.
            FilterMenu("Year", year, remember { years() }, FilterFieldUpdater(3, model))
            FilterMenu("Sort", sort, sorts, FilterFieldUpdater(2, model))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val items = subjects.value as List<*>
            when {
                // Nothing loaded yet for this filter: a load is under way or about to start.
                items.isEmpty() && (isLoading || (error == null && hasMore.value as Boolean)) ->
                    LoadingIndicator(Modifier.fillMaxSize(), composer, 6, 0)
                // Nothing loaded and an error: the retry calls applyFilters, which cancels any
                // running load and loads the current filters again.
                items.isEmpty() && error != null ->
                    ErrorState(error, { model.applyFilters() }, Modifier.fillMaxSize(), composer, 384, 0)
                // Reached with an empty list, no error, no load running and hasMore false: the
                // last load for this filter returned no subjects.
                items.isEmpty() -> EmptyNote.show(
                    composer,
                    Modifier.fillMaxSize(),
                    context.getString(R.string.browse_empty),
                    context.getString(R.string.browse_empty_hint),
                )
                else -> SubjectGrid(items.size, subjects, hasMore, model, onNavigate)
            }
        }
    }
}

@Composable
private fun SubjectGrid(count: Int, subjects: State<Any?>, hasMore: State<Any?>, model: SubjectListViewModel, onNavigate: (String) -> Unit) {
    val gridState = rememberLazyGridState()
    val onItemClick: (SubjectItem?) -> Unit = { item -> if (item != null) onNavigate(item.subjectId) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        state = gridState,
        contentPadding = PaddingValues(Dimens.contentPadding.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
    ) {
        // For example 25 subjects give 25 + 24 / 12 = 27 slots, while 12 subjects give 12 + 11 /
        // 12 = 12, so no ad.
        GridContentBuilder(slotCount(count), subjects, onItemClick, hasMore).invoke(this)
    }
    // The next page loads once the last slots come into view.
    LaunchedEffect(gridState, model) {
        snapshotFlow {
            val info = gridState.layoutInfo
            // True once the last visible index reaches the final four slots, e.g. slot 23 of 27.
            // The totalItemsCount guard stops an empty grid, where last is -1, from passing.
            // distinctUntilChanged and filter make loadMore run once each time the test turns
            // true. loadMore itself returns while a page loads or none is left.
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 4
        }.distinctUntilChanged().filter { it }.collect { model.loadMore() }
    }
}

/** A chip showing a filter's value; a tap lists its options, and choosing one hands it to onSelect. */
@Composable
private fun FilterMenu(label: String, value: String, options: List<String>, onSelect: (String) -> Unit) {
    // Each chip keeps its own open flag across recompositions; a dismiss or a choice closes it.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // A value of All shows the filter's own name on the chip instead.
        AssistChip(
            onClick = { expanded = true },
            label = { Text(if (value == "All") label else value) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, null) },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (option in options) {
                // Choosing the value already shown only closes the menu; onSelect is not called.
                DropdownMenuItem(
                    text = { LabelText(option, 1).invoke(currentComposer, 0) },
                    onClick = {
                        expanded = false
                        if (option != value) onSelect(option)
                    },
                )
            }
        }
    }
}
