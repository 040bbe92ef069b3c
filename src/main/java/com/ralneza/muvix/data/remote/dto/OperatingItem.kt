/*
 * Holds one decoded response entry: type, position, title, content lists, an optional banner and
 * link fields.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decode JSON that omits any key; missing lists become empty.
 */
@Serializable
data class OperatingItem(
    val type: String = "",
    val position: Int = 0,
    val title: String = "",
    val subjects: List<SubjectItem> = emptyList(),
    val banner: BannerData? = null,
    val filters: List<FilterItem> = emptyList(),
    val liveList: List<LiveItem> = emptyList(),
    val opId: String? = null,
    val url: String? = null,
    val path: String? = null
)
