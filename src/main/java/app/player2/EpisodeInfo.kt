package app.player2

/** One playable episode of a series: its season and episode numbers. */
data class EpisodeInfo(val season: Int, val episode: Int)
