/*
 * Holds one banner entry decoded with kotlinx.serialization.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a field still decodes: empty strings, nulls,
 * subjectType 1.
 */
@Serializable
data class AoneroomBannerItem(
    val title: String = "",
    val subjectId: String = "",
    val subjectType: Int = 1,
    val detailPath: String? = null,
    val image: ImageInfo? = null,
    val subject: SubjectItem? = null
)
