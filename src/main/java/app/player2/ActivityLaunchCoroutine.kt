package app.player2

import android.app.Activity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.player.MultiModeLambda
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [detectVerticalDragGestures] on [scope] with a handler bound to the activity, session and listener.
 */
suspend fun ActivityLaunchCoroutine(
    scope: PointerInputScope,
    activity: Activity,
    session: MutableFloatState,
    listener: MutableState<Any?>
) {
    // The handler receives the same scope that detectVerticalDragGestures is run on.
    scope.detectVerticalDragGestures(
        onVerticalDrag = MultiModeLambda(scope, activity, session, listener)::invoke
    )
}
