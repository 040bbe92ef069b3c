/*
 * Five state callbacks over one MutableState, chosen by index. Index 0 sets the state to true when
 * an image load reports success. Index 1 stores a Boolean. Index 2 returns the subject id at a
 * position in the list the state holds. Index 3 and any higher index flip a Boolean.
 */
package app.player

import com.ralneza.muvix.data.remote.dto.SubjectItem
import coil3.compose.AsyncImagePainter.State.Success as ImageLoaded
import androidx.compose.runtime.MutableState

class StateUpdateLambda(val state: MutableState<Any?>, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                if (value is ImageLoaded) {
                    state.value = true
                }
                Unit
            }
            1 -> {
                val flag = value as Boolean
                state.value = flag
                Unit
            }
            2 -> {
                // This throws when the position is outside the list or the item is not a
                // SubjectItem. For example, position 1 of a two-item list returns the second
                // item's subjectId.
                val position = value as Int
                ((state.value as List<*>)[position] as SubjectItem).subjectId
            }
            3 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            else -> {
                state.value = !(state.value as Boolean)
                Unit
            }
        }
    }
}
