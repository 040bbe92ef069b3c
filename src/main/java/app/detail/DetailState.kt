package app.detail

import androidx.compose.runtime.State
import com.ralneza.muvix.data.remote.dto.DetailResponse

/** The detail screen's state: loading, failed with a message, or loaded. */
sealed class DetailState {
    /** The loaded detail; null while loading or after a failure. */
    open val detail: DetailResponse?
        get() = null

    companion object {
        /** The Boolean a reveal state holds. */
        @JvmStatic
        fun isVisible(state: State<Any?>): Boolean = state.value as Boolean
    }
}

/** The detail is being requested; this is also the state before the first request. */
object DetailLoading : DetailState()

/** The detail could not be loaded. */
data class DetailError(val message: String) : DetailState()

/** The detail was loaded. */
data class DetailSuccess(val response: DetailResponse) : DetailState() {
    override val detail: DetailResponse
        get() = response
}
