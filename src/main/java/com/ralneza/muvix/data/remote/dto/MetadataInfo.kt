/*
 * Serializable metadata record whose six non-null String fields each default to empty when their
 * keys are absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetadataInfo(
    val title: String = "",
    val description: String = "",
    val keyWords: String = "",
    val image: String = "",
    val url: String = "",
    val referer: String = ""
)
