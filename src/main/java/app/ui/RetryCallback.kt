package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.paging.LoadState
import app.navigation.SubjectListContent
import app.trending.ListItemSlot
import app.ui.composables.Layouts

/**
 * The trending grid's content (kind 9): one revealed card per loaded subject (SubjectListContent
 * kind 2), a tap handing the subject to [onItemClick], and while the next page loads a full-width
 * footer with a spinner.
 */
class RetryCallback(val items: S1.c_2, val onItemClick: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val paging = items.real
        Layouts.gridItems(scope, paging.itemCount, -1249410813, SubjectListContent(paging, onItemClick, 2))
        if (paging.loadState.append is LoadState.Loading) {
            Layouts.gridItem(scope, "footer", fullSpan, -1249410811, ListItemSlot.footerItem)
        }
    }

    companion object {
        private val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    }
}
