package material

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer handling of an exposed drop-down menu's anchor (Material 3's expandable modifier, for
 * a non-editable anchor): each press that is released on the anchor calls [onExpandedChange].
 * Both passes are the initial one, so the anchor's own content (a chip, a text field) can't take
 * the gesture first.
 */
class MenuAnchorPointerInput(val onExpandedChange: () -> Any?, val completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)
            if (up != null) onExpandedChange()
        }
    }
}
