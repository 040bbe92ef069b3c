package app.player

import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * A lazy list's key read from a list held in a state (kind 2): the subject id of the item at the
 * index.
 */
class StateItemKey(val state: State<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = ((state.value as List<*>)[(index as Number).toInt()] as SubjectItem).subjectId
}
