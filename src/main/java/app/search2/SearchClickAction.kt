package app.search2

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ralneza.muvix.core.database.entity.RecentSearch

/** A tap on a recent search: the keyboard closes and its query is searched again. */
class SearchClickAction(
    val viewModel: SearchViewModel,
    val item: RecentSearch,
    val keyboard: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        viewModel.setQuery(item.query)
        viewModel.search(item.query)
    }
}
