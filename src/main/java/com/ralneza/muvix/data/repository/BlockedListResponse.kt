package com.ralneza.muvix.data.repository

import kotlinx.serialization.Serializable

/**
 * The global blocked list: code 0 on success, subjects as subject ids.
 */
@Serializable
data class BlockedListResponse(
    val code: Int = 0,
    val subjects: List<String> = emptyList(),
)
