package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The left half's taps through [detectTapGestures] on [scope]: a double tap rewinds (mode 0), a tap
 * toggles [controlsVisible] (mode 3).
 */
suspend fun LeftHalfTapGestures(
    scope: PointerInputScope,
    player: ExoPlayer,
    indicator: MutableState<Any?>,
    controlsVisible: MutableState<Any?>
) {
    // Seek mode 0 pairs with state-update mode 3; the right half uses 1 and 4.
    scope.detectTapGestures(
        onDoubleTap = DoubleTapSeek(player, indicator, 0),
        onLongPress = null,
        onTap = StateUpdateLambda(controlsVisible, 3)::invoke
    )
}
