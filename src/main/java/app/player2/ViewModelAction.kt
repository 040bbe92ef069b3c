package app.player2

/** The overlay's skip button: kind 0 (the only kind) plays the next episode. */
class ViewModelAction(
    private val viewModel: PlayerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.playNextEpisode()
    }
}
