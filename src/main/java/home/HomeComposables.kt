package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.Error
import app.home.HomeResult
import app.home.Success
import com.ralneza.muvix.R

/** The home page's title bar. */
@Composable
fun HomeTopBar() {
    Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/** The home page as a plain list: each section's title, then its subjects, which open on a tap. */
@Composable
fun HomeContent(state: State<HomeResult>, onNavigateToDetail: (Any?) -> Unit, padding: PaddingValues) {
    when (val home = state.value) {
        is Success -> LazyColumn(contentPadding = padding) {
            home.data.sections.forEach { section ->
                item { Text(section.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
                section.items.forEach { subject ->
                    item { Text(subject.title, Modifier.clickable { onNavigateToDetail(subject) }.padding(16.dp, 8.dp)) }
                }
            }
        }
        is Error -> Text(home.message, Modifier.padding(padding).padding(16.dp))
        else -> CircularProgressIndicator(Modifier.padding(padding).padding(16.dp))
    }
}
