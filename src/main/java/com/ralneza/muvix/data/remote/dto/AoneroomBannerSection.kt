/*
 * Wraps banner items; a missing items field decodes to an empty list.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomBannerSection(
    val items: List<AoneroomBannerItem> = emptyList()
)
