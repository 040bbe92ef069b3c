/*
 * Serializable record pairing a name with an optional uploadBy; absent fields decode to these
 * defaults.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PlatformItem(
    val name:     String  = "",
    val uploadBy: String? = null
)
