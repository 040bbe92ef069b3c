/*
 * Serializable search parameters: keyword is required, while page, perPage and subjectType default
 * to 1, 24 and 0.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AoneroomSearchRequest(
    val keyword: String,
    val page: Int = 1,
    val perPage: Int = 24,
    val subjectType: Int = 0
)
