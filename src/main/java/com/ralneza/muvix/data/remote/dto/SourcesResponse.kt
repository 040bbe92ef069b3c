/*
 * Serializable reply holding download and caption lists, limit flags and a count.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so keys missing from the input still decode.
 */
@Serializable
data class SourcesResponse(
    val downloads: List<DownloadSource> = emptyList(),
    val captions: List<CaptionSource> = emptyList(),
    val limited: Boolean = false,
    val limitedCode: String = "",
    val freeNum: Int = 0,
    val hasResource: Boolean = false)
