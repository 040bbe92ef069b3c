package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import v.c1_2
import x0.C_2

/**
 * The right half's taps through [c1_2.d] on [scope]: a double tap skips ahead (mode 1), a tap
 * toggles [controlsVisible] (mode 4).
 */
suspend fun RightHalfTapGestures(
    scope: C_2,
    player: ExoPlayer,
    indicator: MutableState<Any?>,
    controlsVisible: MutableState<Any?>
) {
    // Same call as LeftHalfTapGestures; only the modes differ: seek 1, state update 4.
    c1_2.d(
        scope,
        DoubleTapSeek(player, indicator, 1),
        null,
        StateUpdateLambda(controlsVisible, 4)
    )
}
