/*
 * Serializable season entry whose absent fields decode to zero, an empty string or an empty list.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SeasonResource(
    val se: Int = 0,
    val maxEp: Int = 0,
    val allEp: String = "",
    val resolutions: List<ResolutionInfo> = emptyList()
)
