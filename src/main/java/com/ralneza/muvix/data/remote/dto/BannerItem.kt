/*
 * Serializable banner record; every field has a default, so JSON with missing keys decodes to
 * empty strings, zero or null.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BannerItem(
    val id: String = "",
    val title: String = "",
    val image: ImageInfo? = null,
    val url: String? = null,
    val subjectId: String? = null,
    val subjectType: Int = 0,
    val subject: SubjectItem? = null,
    val detailPath: String? = null
)
