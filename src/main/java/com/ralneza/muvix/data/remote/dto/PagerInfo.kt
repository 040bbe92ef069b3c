/*
 * Carries decoded paging state for a remote list response.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as no more pages, 18 per page and a zero total.
 */
@Serializable
data class PagerInfo(
    val hasMore: Boolean = false,
    val nextPage: String? = null,
    val page: String? = null,
    val perPage: Int = 18,
    val totalCount: Int = 0
)
