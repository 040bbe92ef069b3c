/*
 * Holds the auto-next countdown, defaulting to inactive with 5 seconds and no next episode.
 */
package app.player2

data class AutoNextState(
    val isActive: Boolean = false,
    val secondsRemaining: Int = 5,
    val nextEpisode: EpisodeInfo? = null,
    val nextEpisodeLabel: String = "",
)
