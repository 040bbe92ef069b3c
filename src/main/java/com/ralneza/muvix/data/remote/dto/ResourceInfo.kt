/*
 * Serializable list of SeasonResource with optional source and uploadBy; absent fields decode to
 * an empty list or null.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResourceInfo(
    val seasons:  List<SeasonResource> = emptyList(),
    val source:   String?              = null,
    val uploadBy: String?              = null
)
