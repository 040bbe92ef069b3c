/*
 * Fills the detail page's LazyColumn in two steps. SubjectDetailContent adds every detail section
 * to the scope, then a single bottom spacer item is appended, so the spacer always comes after the
 * sections.
 */
package app.detail

import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import bridge.AdaptedComposableLambda
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * The detail page's list: the subject's header, actions, description, cast, seasons and
 * recommendations (built by [SubjectDetailContent]), then the bottom space.
 */
class DetailListContent(
    private val detail: DetailResponse,
    private val isMovie: Boolean,
    private val seasons: ArrayList<Any?>,
    private val listState: LazyListState,
    private val subject: SubjectItem,
    private val revealState: State<Any?>,
    private val viewModel: SubjectViewModel,
    private val loadingState: State<Any?>,
    private val favoriteState: State<Any?>,
    private val recommendations: State<Any?>,
    private val onItemClick: (SubjectItem) -> Unit,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        // onItemClick is cast without a check to fit SubjectDetailContent's (Any?) -> Any?
        // parameter. A value that is not a SubjectItem passes the cast here and fails only when
        // the click handler runs.
        SubjectDetailContent(
            detail,
            isMovie,
            seasons,
            listState,
            subject,
            revealState,
            viewModel,
            favoriteState,
            loadingState,
            recommendations,
            onItemClick as (Any?) -> Any?,
        ).invoke(list)
        LazyList.item(list, AdaptedComposableLambda(-1903470421, ComposeSlotLambda.BOTTOM_SPACER, true))
    }
}
