package app.detail

import S.Y_2
import S.p_2
import app.actions.SubjectAction
import app.ui.composables.ScreenComposables
import com.ralneza.muvix.data.remote.dto.SubjectItem

class AnimatedSectionContent(
    private val expanded: Boolean,
    private val subject: SubjectItem,
    private val actions: SubjectViewModel,
    private val related: ArrayList<*>,
    private val contentState: Y_2,
    private val headerState: Y_2,
) : Function3<r.r_2, p_2, Int, Unit> {
    override fun invoke(
        scope: r.r_2,
        l: p_2,
        content: Int,
    ) {
        // Both states must hold Boolean. When built from SubjectDetailContent, they are
        // expandedState and loadingState.
        val isSeasonSelectVisible = contentState.value as Boolean
        val is_visible = headerState.value as Boolean
        l.U(-576069298)
        // g is rebuilt when subject, expanded or actions change. f also depends on related, and f2
        // only on actions. A value left out of a key check never triggers a rebuild.
        val contentKey1 = l.f(subject) or l.g(expanded) or l.h(actions)
        var remembered1 = l.K()
        val empty = S.l_2.a
        if (contentKey1 || remembered1 === empty) {
            remembered1 = SubjectAction(1, subject, actions, expanded)
            l.e0(remembered1)
        }
        val g = remembered1 as Function0<*>
        l.p(false)
        l.U(-576055685)
        val contentKey2 = l.g(expanded) or l.f(subject) or l.h(actions) or l.h(related)
        var remembered2 = l.K()
        if (contentKey2 || remembered2 === empty) {
            remembered2 = SubjectListAction(expanded, subject, actions, related)
            l.e0(remembered2)
        }
        val f = remembered2 as Function0<*>
        l.p(false)
        l.U(-576022729)
        val contentKey3 = l.h(actions)
        var remembered3 = l.K()
        if (contentKey3 || remembered3 === empty) {
            remembered3 = ViewModelAction(actions, 2)
            l.e0(remembered3)
        }
        val f2 = remembered3 as Function0<*>
        l.p(false)
        ScreenComposables.actionBar(
            expanded,
            isSeasonSelectVisible,
            is_visible,
            g,
            f,
            f2,
            null,
            l,
            0,
        )
    }
}
