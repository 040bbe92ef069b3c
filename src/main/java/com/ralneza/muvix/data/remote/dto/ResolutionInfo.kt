/*
 * Serializable pair of resolution and epNum integers; either field absent decodes as zero.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResolutionInfo(
    val resolution: Int = 0,
    val epNum:      Int = 0
)
