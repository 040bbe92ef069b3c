package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.actions.SubjectAction
import app.ui.composables.ScreenComposables
import com.ralneza.muvix.data.remote.dto.SubjectItem
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedSectionContent(
    private val expanded: Boolean,
    private val subject: SubjectItem,
    private val actions: SubjectViewModel,
    private val related: ArrayList<*>,
    private val contentState: State<Any?>,
    private val headerState: State<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        l: Composer,
        content: Int,
    ) {
        // Both states must hold Boolean. When built from SubjectDetailContent, they are
        // expandedState and loadingState.
        val isSeasonSelectVisible = contentState.value as Boolean
        val is_visible = headerState.value as Boolean
        l.startReplaceGroup(-576069298)
        // g is rebuilt when subject, expanded or actions change. f also depends on related, and f2
        // only on actions. A value left out of a key check never triggers a rebuild.
        val contentKey1 = l.changed(subject) or l.changed(expanded) or l.changedInstance(actions)
        var remembered1 = l.rememberedValue()
        val empty = Composer.Empty
        if (contentKey1 || remembered1 === empty) {
            remembered1 = SubjectAction(1, subject, actions, expanded)
            l.updateRememberedValue(remembered1)
        }
        val g = remembered1 as Function0<*>
        l.endReplaceGroup()
        l.startReplaceGroup(-576055685)
        val contentKey2 = l.changed(expanded) or l.changed(subject) or l.changedInstance(actions) or l.changedInstance(related)
        var remembered2 = l.rememberedValue()
        if (contentKey2 || remembered2 === empty) {
            remembered2 = SubjectListAction(expanded, subject, actions, related)
            l.updateRememberedValue(remembered2)
        }
        val f = remembered2 as Function0<*>
        l.endReplaceGroup()
        l.startReplaceGroup(-576022729)
        val contentKey3 = l.changedInstance(actions)
        var remembered3 = l.rememberedValue()
        if (contentKey3 || remembered3 === empty) {
            remembered3 = ViewModelAction(actions, 2)
            l.updateRememberedValue(remembered3)
        }
        val f2 = remembered3 as Function0<*>
        l.endReplaceGroup()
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
