/*
 * Serializable record for one live item; a missing matchId decodes as empty, other missing fields
 * as null.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LiveItem(
    val matchId: String = "",
    val content: String? = null,
    val status: String? = null,
    val url: String? = null
)
