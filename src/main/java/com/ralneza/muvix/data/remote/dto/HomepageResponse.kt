/*
 * Deserializes the homepage payload, each list defaulting to empty, and derives banners,
 * categories and movie sections from operatingList entries by their type string.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class HomepageResponse(
    val operatingList: List<OperatingItem> = emptyList(),
    val platformList: List<PlatformItem> = emptyList(),
    val topPickList: List<SubjectItem> = emptyList(),
    val homeList: List<SubjectItem> = emptyList()
) {
    /**
     * Only the first BANNER entry counts; if there is none, or it lacks a banner, the result is
     * empty.
     */
    val bannerItems: List<BannerItem>
        get() = operatingList.find { it.type == "BANNER" }?.banner?.items ?: emptyList()

    val categories: List<FilterItem>
        get() = operatingList.find { it.type == "FILTER" }?.filters ?: emptyList()

    /**
     * Every SUBJECTS_MOVIE entry becomes one section, kept in list order.
     */
    val sections: List<HomeSection>
        get() = operatingList
            .filter { it.type == "SUBJECTS_MOVIE" }
            .map { HomeSection(it.title, it.subjects) }
}
