package app.detail

import androidx.compose.runtime.State
import app.ui.ComposeContentLambda
import app.ui.DetailScreenLambda
import app.ui.HomeContent
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SubjectItem
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListState

class SubjectDetailContent(
    private val subject: DetailResponse,
    private val expanded: Boolean,
    private val related: ArrayList<*>,
    private val scrollState: LazyListState,
    private val subjectItem: SubjectItem,
    private val favoriteState: State<Any?>,
    private val actions: SubjectViewModel,
    private val expandedState: State<Any?>,
    private val loadingState: State<Any?>,
    private val sectionsState: State<Any?>,
    private val onSectionClick: (Any?) -> Any?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Blocks go to LazyList.item in this order: header, favorite, animated item and details. Then come
        // the optional stars, related and sections.
        val item = subjectItem
        val state = scrollState
        val header = ComposeContentLambda(state, item, 5)
        LazyList.item(scope, a0.a_2(-1440004441, header, true))
        val favorite = favoriteState
        val favoriteContent = ComposeContentLambda(favorite, item, 6)
        LazyList.item(scope, a0.a_2(-388501282, favoriteContent, true))
        // Inside AnimatedItemContent, expandedState becomes contentState and loadingState becomes
        // headerState.
        val animated = AnimatedItemContent(favorite, expanded, item, actions, related, expandedState, loadingState)
        LazyList.item(scope, a0.a_2(-473310753, animated, true))
        val details = DetailScreenLambda(favorite, subject, item, 6)
        LazyList.item(scope, a0.a_2(-558120224, details, true))
        if (!subject.stars.isEmpty()) {
            val stars = ComposeContentLambda(favorite, subject, 8)
            LazyList.item(scope, a0.a_2(-1555046654, stars, true))
        }
        // Related subjects are added only when not expanded and the list is non-empty.
        if (!expanded && !related.isEmpty()) {
            val relatedContent = HomeContent(favorite, related, item, actions, 2)
            LazyList.item(scope, a0.a_2(725081721, relatedContent, true))
        }
        // sectionsState.value must be a List, or this cast throws.
        if (!(sectionsState.value as List<*>).isEmpty()) {
            val sections = HomeContent(favorite, sectionsState, actions, onSectionClick)
            LazyList.item(scope, a0.a_2(640272250, sections, true))
        }
    }
}
