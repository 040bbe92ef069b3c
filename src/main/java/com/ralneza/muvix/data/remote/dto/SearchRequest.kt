/*
 * Serializable search request body in which only keyword is required and every other field has a
 * default.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchRequest(
    val keyword: String,
    val page: Int = 0,
    val perPage: Int = 18,
    val subjectType: Int = 0,
    val uid: String = "YOUR_UID"
)
