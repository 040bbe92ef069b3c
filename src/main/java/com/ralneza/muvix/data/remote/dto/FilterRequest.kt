package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Filter request object
 */
@Serializable
data class FilterRequest(
    val page: Int = 1,
    val perPage: Int = 24,
    val channelId: Int = 1,
    val genre: String = "All",
    val country: String = "All",
    val sort: String = "Hottest",
    val year: String = "All",
    val classify: String = "All"
)
