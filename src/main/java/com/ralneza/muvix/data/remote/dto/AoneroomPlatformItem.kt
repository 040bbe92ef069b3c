/*
 * Serializable item whose fields all have defaults, so JSON missing any key still decodes.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomPlatformItem(
    val id: String = "",
    val name: String = "",
    val image: ImageInfo? = null,
    val query: String = ""
)
