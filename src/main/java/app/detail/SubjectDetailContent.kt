package app.detail

import androidx.compose.runtime.State
import app.ui.ComposeContentLambda
import app.ui.DetailScreenLambda
import app.ui.HomeContent
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import bridge.AdaptedComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListState

class SubjectDetailContent(
    private val detail: DetailResponse,
    private val isMovie: Boolean,
    private val seasons: ArrayList<*>,
    private val listState: LazyListState,
    private val subjectItem: SubjectItem,
    private val revealState: State<Any?>,
    private val viewModel: SubjectViewModel,
    private val favoriteState: State<Any?>,
    private val loadingState: State<Any?>,
    private val recommendations: State<Any?>,
    private val onItemClick: (Any?) -> Any?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Blocks go to LazyList.item in this order: header, info, action bar and details. Then come
        // the optional stars, seasons and recommendations.
        val item = subjectItem
        val state = listState
        val header = ComposeContentLambda(state, item, 5)
        LazyList.item(scope, AdaptedComposableLambda(-1440004441, header, true))
        val reveal = revealState
        val infoContent = ComposeContentLambda(reveal, item, 6)
        LazyList.item(scope, AdaptedComposableLambda(-388501282, infoContent, true))
        // AnimatedItemContent reveals the action bar, which reads favoriteState and
        // loadingState.
        val animated = AnimatedItemContent(reveal, isMovie, item, viewModel, seasons, favoriteState, loadingState)
        LazyList.item(scope, AdaptedComposableLambda(-473310753, animated, true))
        val details = DetailScreenLambda(reveal, detail, item, 6)
        LazyList.item(scope, AdaptedComposableLambda(-558120224, details, true))
        if (!detail.stars.isEmpty()) {
            val stars = ComposeContentLambda(reveal, detail, 8)
            LazyList.item(scope, AdaptedComposableLambda(-1555046654, stars, true))
        }
        // Seasons are added only when isMovie is false and the list is non-empty.
        if (!isMovie && !seasons.isEmpty()) {
            val seasonsContent = HomeContent(reveal, seasons, item, viewModel, 2)
            LazyList.item(scope, AdaptedComposableLambda(725081721, seasonsContent, true))
        }
        // recommendations.value must be a List, or this cast throws.
        if (!(recommendations.value as List<*>).isEmpty()) {
            val recommended = HomeContent(reveal, recommendations, viewModel, onItemClick)
            LazyList.item(scope, AdaptedComposableLambda(640272250, recommended, true))
        }
    }
}
