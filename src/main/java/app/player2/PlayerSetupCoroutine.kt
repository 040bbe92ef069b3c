package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.StateUpdateLambda
import v.c1_2
import x0.C_2

/**
 * Runs [c1_2.d] on [scope] with a player handler in mode 0 and a state update in mode 3.
 */
suspend fun PlayerSetupCoroutine(
    scope: C_2,
    player: ExoPlayer,
    sourceFlow: MutableState<Any?>,
    targetFlow: MutableState<Any?>
) {
    // Handler mode 0 pairs with state-update mode 3; the fallback path uses 1 and 4.
    c1_2.d(
        scope,
        AdState(player, sourceFlow, 0),
        null,
        StateUpdateLambda(targetFlow, 3)
    )
}
