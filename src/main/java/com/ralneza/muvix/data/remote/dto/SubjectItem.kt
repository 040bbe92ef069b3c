/*
 * Holds one subject decoded from JSON, with getters that derive display values from the raw fields
 * on every read.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing JSON key decodes to an empty, zero or null value.
 */
@Serializable
data class SubjectItem(
    val subjectId: String = "",
    val title: String = "",
    val cover: ImageInfo? = null,
    val stills: ImageInfo? = null,
    val subjectType: Int = 0,
    val imdbRatingValue: String? = null,
    val imdbRatingCount: Int = 0,
    val genre: String? = null,
    val countryName: String? = null,
    val releaseDate: String? = null,
    val duration: Int = 0,
    val description: String? = null,
    val detailPath: String? = null,
    val hasResource: Boolean = false,
    val corner: String? = null,
    val postTitle: String? = null
) {
    /**
     * Uses the cover URL first and the stills URL only when the cover one is null.
     */
    val thumbnailUrl: String?
        get() = cover?.url ?: stills?.url

    /**
     * For example, "2021-05-03" gives "2021".
     */
    val year: String?
        get() = releaseDate?.take(4)

    val rating: Float?
        get() = imdbRatingValue?.toFloatOrNull()

    /**
     * For example, "Action, Drama" gives ["Action", "Drama"].
     */
    val genreList: List<String>
        get() = genre?.split(",")?.map { it.trim() } ?: emptyList()

    val isMovie: Boolean
        get() = subjectType == 1

    val isTvSeries: Boolean
        get() = subjectType == 2
}
