package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The right half's taps through [detectTapGestures] on [scope]: a double tap skips ahead (mode 1), a tap
 * toggles [controlsVisible] (mode 4).
 */
suspend fun RightHalfTapGestures(
    scope: PointerInputScope,
    player: ExoPlayer,
    indicator: MutableState<Any?>,
    controlsVisible: MutableState<Any?>
) {
    // Same call as LeftHalfTapGestures; only the modes differ: seek 1, state update 4.
    scope.detectTapGestures(
        onDoubleTap = DoubleTapSeek(player, indicator, 1),
        onLongPress = null,
        onTap = StateUpdateLambda(controlsVisible, 4)::invoke
    )
}
