/*
 * Serializable response with a list of subject items, empty if absent, and pager info, null if
 * absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class TrendingResponse(
    val subjectList: List<SubjectItem> = emptyList(),
    val pager: PagerInfo? = null
)
