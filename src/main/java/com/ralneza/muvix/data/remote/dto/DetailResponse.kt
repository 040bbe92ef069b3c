/*
 * Serializable detail payload that groups a subject and its stars with resource, metadata and URL
 * fields.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null, an empty list, false or zero.
 */
@Serializable
data class DetailResponse(
    val subject: SubjectItem? = null,
    val stars: List<StarItem> = emptyList(),
    val resource: ResourceInfo? = null,
    val metadata: MetadataInfo? = null,
    val url: String? = null,
    val referer: String? = null,
    val isForbid: Boolean = false,
    val watchTimeLimit: Int = 0
)
