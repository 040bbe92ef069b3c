/*
 * Decoded homepage payload made of two lists, each falling back to empty when its JSON key is
 * absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomHomepageResponse(
    val operatingList: List<AoneroomOperatingSection> = emptyList(),
    val platformList: List<AoneroomPlatformItem> = emptyList(),
)
