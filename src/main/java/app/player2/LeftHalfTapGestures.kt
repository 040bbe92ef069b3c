package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import v.c1_2
import x0.C_2

/**
 * The left half's taps through [c1_2.d] on [scope]: a double tap rewinds (mode 0), a tap
 * toggles [controlsVisible] (mode 3).
 */
suspend fun LeftHalfTapGestures(
    scope: C_2,
    player: ExoPlayer,
    indicator: MutableState<Any?>,
    controlsVisible: MutableState<Any?>
) {
    // Seek mode 0 pairs with state-update mode 3; the right half uses 1 and 4.
    c1_2.d(
        scope,
        DoubleTapSeek(player, indicator, 0),
        null,
        StateUpdateLambda(controlsVisible, 3)
    )
}
