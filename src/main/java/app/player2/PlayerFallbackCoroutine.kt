package app.player2

import S.Y_2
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
    sourceFlow: Y_2,
    targetFlow: Y_2
) {
    // Same call as PlayerSetupCoroutine; only the modes differ: handler 1, state update 4.
    c1_2.d(
        scope,
        AdState(player, sourceFlow, 1),
        null,
        StateUpdateLambda(targetFlow, 4)
    )
}
