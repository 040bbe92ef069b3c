/*
 * Serializable cast or crew entry with name, role and links.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarItem(
    val staffId: String = "",
    val staffType: Int = 0,
    val name: String = "",
    val character: String = "",
    val avatarUrl: String? = null,
    val detailPath: String? = null,
)
