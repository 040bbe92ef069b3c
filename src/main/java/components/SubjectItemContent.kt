package components

import S.p_2
import app.ui.composables.SubjectCardKt
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * The animated body of a subject entry in a list or grid: its card, filling the cell's width; a
 * tap hands the subject to [onClick] (kind 0 plain lists, 1 paged lists, 2 grids).
 */
class SubjectItemContent(
    private val kind: Int,
    private val onClick: Function1<*, *>,
    private val item: SubjectItem,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as p_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.B()) {
            composer.P()
        } else {
            composer.U(-1171512097)
            val changed = composer.f(onClick) or composer.f(item)
            var action = composer.K()
            if (changed || action === S.l_2.a) {
                action = ItemClickAction(kind, onClick, item)
                composer.e0(action)
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            SubjectCardKt.SubjectCard(item, action as () -> Unit, null, 0f, composer, 0, 12)
        }
        return Unit
    }
}
