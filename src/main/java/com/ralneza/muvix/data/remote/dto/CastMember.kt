/*
 * Serializable cast entry; a missing name or role decodes as an empty string.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CastMember(
    val name: String = "",
    val role: String = "",
    val avatar: String? = null
)
