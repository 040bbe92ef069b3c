package app.player2

/**
 * The auto-next card's buttons, by kind: 1 plays the next episode now, any other kind cancels the
 * countdown and keeps the card away for this episode.
 */
class PlayerActions(
    private val viewModel: PlayerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.playNextEpisode()
            else -> {
                viewModel.autoNextJob?.cancel()
                viewModel.autoNextJob = null
                viewModel.autoNextState.value = AutoNextState()
                viewModel.dismissedState.value = true
            }
        }
    }
}
