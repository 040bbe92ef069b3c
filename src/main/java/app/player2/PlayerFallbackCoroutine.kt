package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [detectTapGestures] on [scope] with a player handler in mode 1 and a state update in mode 4.
 */
suspend fun PlayerFallbackCoroutine(
    scope: PointerInputScope,
    player: ExoPlayer,
    sourceFlow: MutableState<Any?>,
    targetFlow: MutableState<Any?>
) {
    // Same call as PlayerSetupCoroutine; only the modes differ: handler 1, state update 4.
    scope.detectTapGestures(
        onDoubleTap = AdState(player, sourceFlow, 1),
        onLongPress = null,
        onTap = StateUpdateLambda(targetFlow, 4)::invoke
    )
}
