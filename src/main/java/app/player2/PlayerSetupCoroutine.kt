package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [detectTapGestures] on [scope] with a player handler in mode 0 and a state update in mode 3.
 */
suspend fun PlayerSetupCoroutine(
    scope: PointerInputScope,
    player: ExoPlayer,
    sourceFlow: MutableState<Any?>,
    targetFlow: MutableState<Any?>
) {
    // Handler mode 0 pairs with state-update mode 3; the fallback path uses 1 and 4.
    scope.detectTapGestures(
        onDoubleTap = AdState(player, sourceFlow, 0),
        onLongPress = null,
        onTap = StateUpdateLambda(targetFlow, 3)::invoke
    )
}
