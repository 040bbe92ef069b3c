/*
 * Filter option with a title and an optional link and image, which are null when absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FilterItem(
    val title: String = "",
    val url: String? = null,
    val image: ImageInfo? = null
)
