/*
 * Wraps a serializable list of BannerItem, which decodes to an empty list when items is absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BannerData(
    val items: List<BannerItem> = emptyList()
)
