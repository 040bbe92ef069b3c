/*
 * Wraps a list of trending keywords; a missing field decodes as an empty list.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class EveryoneSearchResponse(
    val everyoneSearch: List<TrendingKeyword> = emptyList()
)
