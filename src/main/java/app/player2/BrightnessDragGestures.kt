package app.player2

import android.app.Activity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.player.MultiModeLambda
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The left half's vertical drags through [detectVerticalDragGestures] on [scope]: they set the activity window's
 * [brightness] and show it in [overlayText].
 */
suspend fun BrightnessDragGestures(
    scope: PointerInputScope,
    activity: Activity,
    brightness: MutableFloatState,
    overlayText: MutableState<Any?>
) {
    // The handler receives the same scope that detectVerticalDragGestures is run on.
    scope.detectVerticalDragGestures(
        onVerticalDrag = MultiModeLambda(scope, activity, brightness, overlayText)::invoke
    )
}
