/*
 * Image reference whose missing JSON fields default to an empty url and zero size.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageInfo(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
)
