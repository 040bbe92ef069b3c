package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun PlayerViewModel.autoPlayCountdown() {
    // Counts down from 5 to 1, one second per step, then moves on.
    repeat(5) { iteration ->
        val current = autoNextState.value
        val episodeLabel = current.nextEpisodeLabel
        // Only secondsLeft changes; other fields are copied from the latest state on each tick.
        autoNextState.value = AutoNextState(
            isActive = current.isActive,
            secondsRemaining = 5 - iteration,
            nextEpisode = current.nextEpisode,
            nextEpisodeLabel = episodeLabel
        )
        delay(1000L)
    }
    // Reached only after all five ticks, unless the coroutine is cancelled during a delay.
    playNextEpisode()
}

/** The auto-next countdown as the coroutine the player listener launches at the end of an episode. */
internal class AutoPlayCountdownAction(
    private val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.autoPlayCountdown()
}
