package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import v.c1_2
import x0.C_2

/**
 * Runs [c1_2.d] on [scope] with a player handler in mode 1 and a state update in mode 4.
 */
suspend fun PlayerFallbackCoroutine(
    scope: C_2,
    player: ExoPlayer,
    sourceFlow: MutableState<Any?>,
    targetFlow: MutableState<Any?>
) {
    // Same call as PlayerSetupCoroutine; only the modes differ: handler 1, state update 4.
    c1_2.d(
        scope,
        AdState(player, sourceFlow, 1),
        null,
        StateUpdateLambda(targetFlow, 4)
    )
}
