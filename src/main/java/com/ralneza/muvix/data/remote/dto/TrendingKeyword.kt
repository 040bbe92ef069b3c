/*
 * Serializable keyword whose title falls back to an empty string when absent.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class TrendingKeyword(
    val title: String = ""
)
