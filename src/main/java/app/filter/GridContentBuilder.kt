/*
 * Fills a lazy grid with count subject cells, each drawn by SubjectListContent from the items
 * state and passing clicks to onItemClick, then adds one footer cell.
 */
package app.filter

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.navigation.SubjectListContent
import app.ui.Lambda2Dispatch
import lazy.LazyGrid
import app.ui.Lambda1Dispatch
import bridge.AdaptedComposableLambda

/** Builds the grid content: the subject items and, while more can be loaded, a footer item. */
class GridContentBuilder(
    val count: Int,
    val items: State<Any?>,
    val onItemClick: (SubjectItem?) -> Unit,
    val hasMore: State<Any?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val itemContent = SubjectListContent(items, onItemClick, 1)
        LazyGrid.items(
            scope,
            count,
            Lambda2Dispatch(11),
            AdaptedComposableLambda(-1950373400, itemContent, true),
            10,
        )
        // This is read each time the builder runs, so the footer cell is added or left out as
        // hasMore switches between true and false.
        if (hasMore.value as Boolean) {
            LazyGrid.item(scope, Lambda1Dispatch(22), BrowseGridSlots.footer, 5)
        }
    }
}
