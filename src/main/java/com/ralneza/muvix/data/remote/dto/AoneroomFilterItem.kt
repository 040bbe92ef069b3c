/*
 * Decoded filter entry holding a title, a query and an optional image, with defaults for absent
 * fields.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomFilterItem(
    val title: String = "",
    val query: String = "",
    val image: ImageInfo? = null
)
