package home

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.ViewModels
import app.home.HomeResult
import app.home.HomeViewModel
import com.ralneza.muvix.R

/** The home page's title bar. */
@Composable
fun HomeTopBar() {
    Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/**
 * The home page in the scaffold's padding: the home state cross-fades between loading, error and
 * the page (app.ui.HomeContent on the route entry's HomeViewModel, with its favourites and watch
 * history); a tapped subject or banner goes to onNavigateToDetail.
 */
@Composable
fun HomeContent(state: State<HomeResult>, onNavigateToDetail: (Any?) -> Unit, padding: PaddingValues) {
    val viewModel = ViewModels.get(HomeViewModel::class.java, currentComposer)
    val favorites = viewModel.favoritesState.collectAsState()
    val history = viewModel.historyState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val content = remember(viewModel, onNavigateToDetail, favorites, history) {
        app.ui.HomeContent(viewModel, onNavigateToDetail as (Any?) -> Any?, favorites, history)
    }
    Crossfade(state.value, Modifier.padding(padding), tween(300), "homeState") { home ->
        content.invoke(home, currentComposer, 0)
    }
}
