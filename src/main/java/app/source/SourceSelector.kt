package app.source

import com.ralneza.muvix.data.remote.dto.DownloadSource

/** Picks the source to play from an episode's sources. */
object SourceSelector {
    /** The highest resolution among the sources that have a URL; null when none has one. */
    fun select(sources: List<DownloadSource>): DownloadSource? =
        sources.filter { it.url.isNotBlank() }.maxByOrNull { it.resolution }
}
