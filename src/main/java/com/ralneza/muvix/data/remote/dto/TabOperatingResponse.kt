/*
 * Serializable response holding a list of operating sections, which is empty when the field is
 * missing.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class TabOperatingResponse(
    val operatingList: List<AoneroomOperatingSection> = emptyList()
)
