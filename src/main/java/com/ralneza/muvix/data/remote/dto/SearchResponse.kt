/*
 * Decoded search result in which a missing pager becomes null and missing items become an empty
 * list.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val pager: PagerInfo? = null,
    val items: List<SubjectItem> = emptyList()
)
