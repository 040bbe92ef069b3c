package app.player

import com.ralneza.muvix.data.remote.dto.SubjectItem
import coil3.compose.AsyncImagePainter.State.Success as ImageLoaded
import androidx.compose.runtime.MutableState

class StateUpdateLambda(val relativeEpisodeClickListener: MutableState<Any?>, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                // Only a loaded-image result sets the flag. Other results leave it unchanged.
                if (obj is ImageLoaded) {
                    relativeEpisodeClickListener.value = true
                }
                Unit
            }
            1 -> {
                val z = obj as Boolean
                relativeEpisodeClickListener.value = z
                Unit
            }
            2 -> {
                // Throws when position is outside the list or the item is not a SubjectItem.
                val position = obj as Int
                ((relativeEpisodeClickListener.value as List<*>)[position] as SubjectItem).subjectId
            }
            3 -> {
                // Index 3 and above toggle the flag. The value must already be a non-null Boolean.
                relativeEpisodeClickListener.value = !(relativeEpisodeClickListener.value as Boolean)
                Unit
            }
            else -> {
                relativeEpisodeClickListener.value = !(relativeEpisodeClickListener.value as Boolean)
                Unit
            }
        }
    }
}
