/*
 * Carries what one play request needs, from subject id to episode.
 */
package app.detail

data class PlayEvent(
    val subjectId: String,
    val cdnUrl: String,
    val title: String?,
    val coverUrl: String?,
    val season: Int,
    val episode: Int,
    val detailPath: String?,
)
