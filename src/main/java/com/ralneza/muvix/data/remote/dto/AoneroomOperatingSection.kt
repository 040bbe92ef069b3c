/*
 * Describes one homepage section decoded from JSON; every field has a default, so missing keys
 * become empty text, zero, or null instead of failing.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomOperatingSection(
    val type: String = "",
    val position: Int = 0,
    val title: String = "",
    val banner: AoneroomBannerSection? = null,
    val filters: List<AoneroomFilterItem>? = null,
    val subjects: List<SubjectItem>? = null,
    val genreTopId: String? = null,
    val detailPath: String? = null,
)
